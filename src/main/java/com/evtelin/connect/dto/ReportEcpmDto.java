/*
 * Reports an eCPM value as an exact BigDecimal together with the code location string it belongs
 * to.
 */
package com.evtelin.connect.dto;

import java.math.BigDecimal;

/**
 * ecpm上报
 */
public class ReportEcpmDto {
    private String codeLoc;
    private BigDecimal ecpm;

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
