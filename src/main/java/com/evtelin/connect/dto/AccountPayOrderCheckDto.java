/*
 * Carries the order number of the payment order to be queried.
 */
package com.evtelin.connect.dto;

/**
 * 支付订单查询
 */
public class AccountPayOrderCheckDto {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
