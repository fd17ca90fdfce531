package com.evtelin.connect.enums;

/**
 * 服务类型: 广告服务 / 网赚服务
 */
public enum ServeEnum {
    AD,
    WZ
}
