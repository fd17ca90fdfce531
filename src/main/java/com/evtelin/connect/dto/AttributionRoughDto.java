/*
 * Holds only the OAID, the single identifier passed for rough attribution.
 */
package com.evtelin.connect.dto;

/**
 * 粗略归因参数
 */
public class AttributionRoughDto {
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
