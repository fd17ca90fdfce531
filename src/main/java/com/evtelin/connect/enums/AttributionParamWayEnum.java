/*
 * Maps the two attribution parameter ways to fixed Integer codes, 1 for LOCAL and 2 for FUSE.
 */
package com.evtelin.connect.enums;

/**
 * 归因参数方式: 本地 / 熔断(巨量引擎)
 */
public enum AttributionParamWayEnum {
    LOCAL(1),
    FUSE(2);

    private final Integer code;

    AttributionParamWayEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
