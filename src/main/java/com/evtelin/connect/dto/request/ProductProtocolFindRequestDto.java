/*
 * Query for a product's protocols, keyed only by a single productId field with plain accessors.
 */
package com.evtelin.connect.dto.request;

/**
 * 产品协议查询参数
 */
public class ProductProtocolFindRequestDto {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
