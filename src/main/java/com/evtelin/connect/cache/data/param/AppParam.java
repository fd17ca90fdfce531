/*
 * Mutable holder for the app id, secret key and service type that ConnectApplication.setApp fills
 * and caches in CacheLocal.
 */
package com.evtelin.connect.cache.data.param;

import com.evtelin.connect.enums.ServeEnum;

/**
 * 应用参数
 */
public class AppParam {
    private String appId;
    /**
     * Null when the two-argument setApp is used.
     */
    private String secretKey;
    private ServeEnum serveEnum;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public ServeEnum getServeEnum() {
        return serveEnum;
    }

    public void setServeEnum(ServeEnum serveEnum) {
        this.serveEnum = serveEnum;
    }
}
