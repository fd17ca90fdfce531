/*
 * Describes one product protocol by code, name and url; all three are strings stored exactly as
 * passed to the setters.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品协议
 */
public class ProductProtocolResponse {
    private String protocolCode;
    private String protocolName;
    /**
     * Not checked here as a URL; any string is accepted.
     */
    private String url;

    public String getProtocolCode() {
        return protocolCode;
    }

    public void setProtocolCode(String protocolCode) {
        this.protocolCode = protocolCode;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
