/*
 * Query for a product's assets or merchants, keyed only by a single productId field.
 */
package com.evtelin.connect.dto.request;

/**
 * 产品资产/商户查询参数
 */
public class ProductAssetFindRequestDto {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
