/*
 * Status of one payment order: its number and whether it has been paid.
 */
package com.evtelin.connect.vo.response;

/**
 * 支付订单状态
 */
public class AccountPayOrderCheckResponse {
    private String orderNo;
    /**
     * Boolean wrapper, so null means the value is absent, which is distinct from false.
     */
    private Boolean paid;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }
}
