/*
 * Carries an attribution result: an app user id, an attribution code and a first time, all held as
 * strings and set or read without validation.
 */
package com.evtelin.connect.vo.response;

/**
 * 精准归因结果
 */
public class AttributionAccurateResponse {
    private String appUserId;
    private String attributionCode;
    /**
     * A string, not a date type; nothing here parses it or checks its format.
     */
    private String firstTime;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getAttributionCode() {
        return attributionCode;
    }

    public void setAttributionCode(String attributionCode) {
        this.attributionCode = attributionCode;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }
}
