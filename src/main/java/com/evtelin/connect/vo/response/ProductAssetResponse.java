/*
 * Names one product asset by a code and a display name; both strings are stored exactly as given
 * to their setters.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品资产
 */
public class ProductAssetResponse {
    private String assetCode;
    private String assetName;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }
}
