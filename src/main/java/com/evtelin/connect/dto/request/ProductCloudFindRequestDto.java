/*
 * Query for a product's cloud configuration, keyed only by a single productId field.
 */
package com.evtelin.connect.dto.request;

/**
 * 产品云端配置查询参数
 */
public class ProductCloudFindRequestDto {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
