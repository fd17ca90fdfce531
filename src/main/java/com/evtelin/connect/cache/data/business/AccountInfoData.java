package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.vo.response.AccountInfoResponse;

/**
 * 账户信息缓存
 */
public class AccountInfoData extends AccountInfoResponse {
}
