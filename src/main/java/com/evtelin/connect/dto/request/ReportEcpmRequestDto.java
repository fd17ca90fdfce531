/*
 * Carries one eCPM report: product, app user, ad code location and the eCPM value, each with plain
 * accessors.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

/**
 * ecpm上报参数
 */
public class ReportEcpmRequestDto {
    private String productId;
    private String appUserId;
    private String codeLoc;
    /**
     * BigDecimal keeps the value exact; null, zero or negative amounts are not rejected here.
     */
    private BigDecimal ecpm;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getCodeLoc() {
        return codeLoc;
    }

    public void setCodeLoc(String codeLoc) {
        this.codeLoc = codeLoc;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }
}
