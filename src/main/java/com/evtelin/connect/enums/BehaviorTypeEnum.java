/*
 * Fixed Integer codes for conversion behaviors: ACT is 1, PAY is 2, READ is 3.
 */
package com.evtelin.connect.enums;

/**
 * 转化行为类型
 */
public enum BehaviorTypeEnum {
    ACT(1),
    PAY(2),
    READ(3);

    private final Integer code;

    BehaviorTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
