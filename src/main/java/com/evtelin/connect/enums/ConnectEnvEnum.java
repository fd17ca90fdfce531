/*
 * Gives each environment, PROD and DEV, one base address for the AD backend and one for the WZ
 * backend. Each address is produced once by StringDecoder.decode when the class initializes.
 */
package com.evtelin.connect.enums;

import KeyHolder.StringDecoder;

/**
 * 接口环境: 广告服务 / 网赚服务的基础地址
 */
public enum ConnectEnvEnum {
    PROD(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
    DEV(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    private final String urlAd;
    private final String urlWz;

    ConnectEnvEnum(String urlAd, String urlWz) {
        this.urlAd = urlAd;
        this.urlWz = urlWz;
    }

    public String getUrlAd() {
        return urlAd;
    }

    public String getUrlWz() {
        return urlWz;
    }
}
