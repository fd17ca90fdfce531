/*
 * Pairs a merchant number with its name; the number is a boxed Integer and so stays null until
 * set.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品商户
 */
public class ProductMerchantResponse {
    private Integer merchant;
    private String merchantName;

    public Integer getMerchant() {
        return merchant;
    }

    public void setMerchant(Integer merchant) {
        this.merchant = merchant;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
