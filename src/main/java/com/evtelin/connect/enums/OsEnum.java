/*
 * System types with fixed Integer codes: ANDROID is 1, HARMONYOS is 2.
 */
package com.evtelin.connect.enums;

/**
 * 系统类型
 */
public enum OsEnum {
    ANDROID(1),
    HARMONYOS(2);

    private final Integer code;

    OsEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
