package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.vo.response.AttributionRoughResponse;

/**
 * 归因信息缓存
 */
public class AttributionData extends AttributionRoughResponse {
}
