/*
 * Result of creating a payment order: the order number, an exact BigDecimal amount and a payInfo
 * String.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;

/**
 * 支付订单
 */
public class AccountPayOrderCreateResponse {
    private String orderNo;
    private BigDecimal amount;
    /**
     * payInfo is opaque text to this type; it is stored and returned as is.
     */
    private String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
