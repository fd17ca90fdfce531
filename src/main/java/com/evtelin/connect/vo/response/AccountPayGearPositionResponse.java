/*
 * One payment tier: a payment code, a tier code and the tier's amount, held as a BigDecimal so it
 * stays exact.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;

/**
 * 支付档位
 */
public class AccountPayGearPositionResponse {
    private String paymentCode;
    private String gearCode;
    /**
     * No scale is set here, so the amount keeps whatever scale it arrives with.
     */
    private BigDecimal amount;

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getGearCode() {
        return gearCode;
    }

    public void setGearCode(String gearCode) {
        this.gearCode = gearCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
