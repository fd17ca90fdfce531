package com.evtelin.connect.service;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import KeyHolder.StringDecoder;

import java.util.List;
import java.util.Map;

public interface ConnectProductService {

    String ILLEGAL_SCHEME = StringDecoder.decode("", "");

    /**
     * 获取聚合码信息
     *
     * @param callback 多聚合码信息回调
     */
    void getAdCode(Callback<List<ProductAdCodeResponse>> callback);

    /**
     * 获取所有商户
     *
     * @param callback 多商户信息回调
     */
    void getMerchants(Callback<List<ProductMerchantResponse>> callback);

    /**
     * 获取所有协议
     *
     * @param callback 多协议信息回调
     */
    void getProtocols(Callback<List<ProductProtocolResponse>> callback);

    /**
     * 获取版本云端配置
     *
     * @param callback 版本云端配置回调
     */
    void getClouds(Callback<List<ProductCloudResponse>> callback);

    /**
     * *通过自定义菜单识别码获取自定义菜单功能内下的小功能内容的对应详情内容
     *
     * @param callback 返回自定义菜单功能内容
     */
    void getCustomMenuContent(CustomMenuContentDto dto, Callback<Map<String, Object>> callback);

    /**
     * 通过自定义菜单识别码获取自定义菜单功能内下的小功能内容的对应详情内容转化为自定义类型
     *
     * @param dto      自定义菜单内容获取数据
     * @param customer 自定义类型
     * @param callback 自定义类型回调
     * @param <K>      自定义类型泛型参数
     */
    <K> void getCustomMenuContent(CustomMenuContentDto dto, Class<K> customer, Callback<K> callback);

    void getAssets(Callback<List<ProductAssetResponse>> callback);
}
