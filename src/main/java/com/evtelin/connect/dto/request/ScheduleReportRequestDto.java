/*
 * Plain request object for one ad report, carrying account, app user, unique data id, eCPM,
 * product id and item code, each with a getter and setter. Every field starts null except
 * businessType, which defaults to a decoded constant until setBusinessType replaces it.
 */
package com.evtelin.connect.dto.request;

import KeyHolder.StringDecoder;

import java.math.BigDecimal;

/**
 * 广告上报参数
 *
 */
public class ScheduleReportRequestDto {

    /** 广告账号id **/
    private String accountWzId;

    /** 应用用户id **/
    private String appUserId;

    /** 唯一id 广告id **/
    private String dataId;

    /**
     * ecpm
     * **/
    private BigDecimal ecpm;

    /**
     * 广告商品ID
     */
    private String productId;

    /**
     * 商品编码
     */
    private String itemCode;


    /**
     * 业务类型
     */
    private String businessType = StringDecoder.decode("", "");

    public String getAccountWzId() {
        return accountWzId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getDataId() {
        return dataId;
    }

    /**
     * BigDecimal keeps the eCPM value exact, without the rounding a double would bring.
     */
    public BigDecimal getEcpm() {
        return ecpm;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    /**
     * Passing null here replaces the decoded default.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
