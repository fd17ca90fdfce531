/*
 * Describes one product code entry by app id, code location and code name, all strings with plain
 * getters and setters and no null or empty checks.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品聚合码
 */
public class ProductAdCodeResponse {
    private String appId;
    private String codeLoc;
    private String codeName;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCodeLoc() {
        return codeLoc;
    }

    public void setCodeLoc(String codeLoc) {
        this.codeLoc = codeLoc;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
