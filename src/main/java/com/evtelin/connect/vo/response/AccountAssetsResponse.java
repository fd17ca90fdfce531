/*
 * One asset balance: an asset code and its amount, held as a BigDecimal so fractional balances
 * stay exact.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;

/**
 * 账户资产
 */
public class AccountAssetsResponse {
    private String assetCode;
    private BigDecimal amount;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
