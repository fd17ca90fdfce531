/*
 * Extends the cloud-config response with the time it was cached, stamped from ConnectDateUtil when
 * the object is created, so readers can compare it with the current time to judge freshness.
 */
package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.vo.response.ProductCloudResponse;

/**
 * 云端配置缓存 (30秒内有效)
 */
public class ProductCloudData extends ProductCloudResponse {
    /**
     * 写入缓存的时间 (毫秒)
     */
    private long insideCacheTime = ConnectDateUtil.getCurrTimeToTimeMillis();

    public long getInsideCacheTime() {
        return insideCacheTime;
    }

    /**
     * Replaces the construction-time stamp; any age check then measures from this value.
     */
    public void setInsideCacheTime(long insideCacheTime) {
        this.insideCacheTime = insideCacheTime;
    }
}
