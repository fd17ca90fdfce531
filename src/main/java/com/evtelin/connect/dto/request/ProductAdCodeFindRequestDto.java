/*
 * Query for a product's aggregate codes, keyed by a single productId field.
 */
package com.evtelin.connect.dto.request;

/**
 * 产品聚合码查询参数
 */
public class ProductAdCodeFindRequestDto {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
