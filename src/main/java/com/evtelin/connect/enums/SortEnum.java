/*
 * Sort directions with fixed Integer codes: ASC is 1, DESC is 2.
 */
package com.evtelin.connect.enums;

/**
 * 排序方式
 */
public enum SortEnum {
    ASC(1),
    DESC(2);

    private final Integer code;

    SortEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
