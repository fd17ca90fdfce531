/*
 * Withdrawal modes with fixed Integer codes, ALIPAY 1 and WECHAT 2, the same values as
 * MerchantEnum.
 */
package com.evtelin.connect.enums;

/**
 * 提现方式
 */
public enum WithdrawalModeEnum {
    ALIPAY(1),
    WECHAT(2);

    private final Integer code;

    WithdrawalModeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
