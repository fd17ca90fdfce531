/*
 * Payment merchants with fixed Integer codes: ALIPAY is 1, WECHAT is 2.
 */
package com.evtelin.connect.enums;

/**
 * 支付商户
 */
public enum MerchantEnum {
    ALIPAY(1),
    WECHAT(2);

    private final Integer code;

    MerchantEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
