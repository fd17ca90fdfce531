/*
 * Serves the ConnectProductService calls for ad products: it queries the remote product API with
 * the current app id and reports each outcome through a Callback. Ad codes and cloud configuration
 * are read first from the cache readers inherited from ReadData, and they are fetched and stored
 * through CacheLocal only when that read returns null. Merchants, protocols and menu content are
 * fetched on every call. Every method except getAssets converts its result by a JSON round trip
 * through ConnectJsonUtil, sends WarningException to callback.warn and any other RuntimeException
 * to callback.error, and posts each callback through the inherited handler.
 */
package com.evtelin.connect.service.impl.ad;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.dto.request.ProductAdCodeFindRequestDto;
import com.evtelin.connect.dto.request.ProductAssetFindRequestDto;
import com.evtelin.connect.dto.request.ProductCloudFindRequestDto;
import com.evtelin.connect.dto.request.ProductMenuContentFindRequestDto;
import com.evtelin.connect.dto.request.ProductProtocolFindRequestDto;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.util.ConnectHttpUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectMapUtil;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import assets.AssetsLoader;

import KeyHolder.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the inherited getAdCodes, getProductClouds, getProductParam and handler, and declares no
 * fields of its own.
 */
public class AdConnectProductServiceImpl extends ReadData implements ConnectProductService {

    /**
     * *获取聚合码信息
     *
     * @param callback 返回的多聚合码信息
     */
    @Override
    public void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        // This is assigned once in each branch, so it stays effectively final and the lambda at
        // the end can capture it.
        List<ProductAdCodeResponse> res;
        try {
            List<ProductAdCodeData> adCodes = getAdCodes();
            // Only null counts as a cache miss, so an empty cached list is returned as is, with no
            // request.
            if (adCodes != null) {
                // Serializing the cached ProductAdCodeData list and parsing it back turns it into
                // the response type field by field.
                res = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(adCodes), new TypeToken<List<ProductAdCodeResponse>>() {
                }.getType());
            } else {
                ProductAdCodeFindRequestDto productAdCodeFindRequest = new ProductAdCodeFindRequestDto();
                productAdCodeFindRequest.setProductId(getProductParam().getAppId());
                // The request carries only the product id, taken from
                // getProductParam().getAppId().
                List<ProductAdCodeResponse> products = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.AD_FIND_PRODUCT_AD_CODE_API, productAdCodeFindRequest, ProductAdCodeResponse.class);
                res = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(products), new TypeToken<List<ProductAdCodeResponse>>() {
                }.getType());
                // The converted response list is written to the cache, so the next call that reads
                // non-null from getAdCodes skips the request.
                CacheLocal.setListBean(ProductAdCodeData.class, ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(res), new TypeToken<List<ProductAdCodeData>>() {
                }.getType()));
            }
        } catch (WarningException e) {
            // Posting to the handler instead of calling the callback directly delivers warnings
            // the same way as results; return stops the ok post below from also firing.
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            // Any other runtime failure, including one from JSON conversion, is reported with the
            // fixed Constant.SERVICE_ERROR_STATUS and the exception message.
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }

        handler.post(() -> callback.ok(res));
    }

    /**
     * 获取所有商户
     *
     * @param callback 返回的多商户信息
     */
    @Override
    public void getMerchants(Callback<List<ProductMerchantResponse>> callback) {
        List<ProductMerchantResponse> products;
        try {
            ProductAssetFindRequestDto productAssetFindRequest = new ProductAssetFindRequestDto();
            productAssetFindRequest.setProductId(getProductParam().getAppId());
            products = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.AD_FIND_PRODUCT_MERCHANT_API, productAssetFindRequest, ProductMerchantResponse.class)), new TypeToken<List<ProductMerchantResponse>>() {
            }.getType());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // A null list from the request or conversion becomes a new empty list, so callers of this
        // method never receive null in ok.
        handler.post(() -> callback.ok(products == null ? new ArrayList<>() : products));
    }

    /**
     * 获取所有协议
     *
     * @param callback 返回的多协议信息
     */
    @Override
    public void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        List<ProductProtocolResponse> products;
        try {
            ProductProtocolFindRequestDto productProtocolFindRequest = new ProductProtocolFindRequestDto();
            productProtocolFindRequest.setProductId(getProductParam().getAppId());
            products = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.AD_FIND_PRODUCT_PROTOCOL_API, productProtocolFindRequest, ProductProtocolResponse.class)), new TypeToken<List<ProductProtocolResponse>>() {
            }.getType());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // The converted list is passed as is, without the empty-list substitution that
        // getMerchants makes.
        handler.post(() -> callback.ok(products));
    }

    /**
     * 获取版本云端配置
     *
     * @param callback 返回的多云端配置
     */
    @Override
    public void getClouds(Callback<List<ProductCloudResponse>> callback) {
        List<ProductCloudResponse> products;
        try {
            // Cached cloud entries, when present, are converted and returned without contacting
            // the server.
            List<ProductCloudData> productClouds = getProductClouds();
            if (productClouds != null) {
                products = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(productClouds), new TypeToken<List<ProductCloudResponse>>() {
                }.getType());
            } else {
                products = new ArrayList<>();
                ProductCloudFindRequestDto productCloudFindRequest = new ProductCloudFindRequestDto();
                productCloudFindRequest.setProductId(getProductParam().getAppId());
                // The raw response string is parsed into a list of maps so that each field can be
                // read by key instead of by direct bean mapping.
                List<Map<String, Object>> response = ConnectJsonUtil.toListMap(ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.AD_FIND_PRODUCT_CLOUD_API, productCloudFindRequest));
                if (response != null) {
                    for (Map<String, Object> item : response) {
                        // Each item's numbers are normalized before its fields are read and
                        // converted to strings.
                        ConnectJsonUtil.numberHandle(item);
                        String adCode = StringDecoder.decode("", "");
                        // A missing value becomes an empty string rather than null; content is
                        // read the same way below.
                        String cloudCode = item.get(adCode) == null ? "" : String.valueOf(item.get(adCode));
                        adCode = StringDecoder.decode("", "");
                        // The type is parsed from its string form. A missing value stays null, and
                        // text that is not an integer, such as "2.5", throws
                        // NumberFormatException, which the RuntimeException handler reports as an
                        // error.
                        Integer cloudType = item.get(adCode) == null ? null : Integer.valueOf(String.valueOf(item.get(adCode)));
                        adCode = StringDecoder.decode("", "");
                        String content = item.get(adCode) == null ? "" : String.valueOf(item.get(adCode));
                        ProductCloudResponse productCloudResponse = new ProductCloudResponse();
                        productCloudResponse.setCloudCode(cloudCode);
                        productCloudResponse.setCloudType(cloudType);
                        productCloudResponse.setContent(content);
                        products.add(productCloudResponse);
                    }
                }
                // The list is cached even when the response was null and the list stayed empty.
                CacheLocal.setListBean(ProductCloudData.class, ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(products), new TypeToken<List<ProductCloudData>>() {
                }.getType()));
            }
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(products));
    }

    /**
     * *通过自定义菜单识别码获取自定义菜单功能内下的小功能内容的对应详情内容
     *
     * @param callback 返回自定义菜单功能内容
     */
    @Override
    public void getCustomMenuContent(CustomMenuContentDto dto, Callback<Map<String, Object>> callback) {
        // Starting with an empty map means a null response string still yields ok with an empty
        // map, not null.
        Map<String, Object> schedulePageMap = new HashMap<>();
        try {
            ProductMenuContentFindRequestDto productMenuContentFind = new ProductMenuContentFindRequestDto();
            productMenuContentFind.setProductId(getProductParam().getAppId());
            productMenuContentFind.setCustomCode(dto.getCustomCode());
            productMenuContentFind.setPage(dto.getPage());
            productMenuContentFind.setLimit(dto.getLimit());
            // The filter object is sent as a JSON string, and the sort enum is sent by its code;
            // either is null when it is absent.
            productMenuContentFind.setFilter(dto.getFilter() != null ? ConnectJsonUtil.toJson(dto.getFilter()) : null);
            productMenuContentFind.setOrder(dto.getOrder());
            productMenuContentFind.setSort(dto.getSort() != null ? dto.getSort().getCode() : null);
            String schedulePageStr = ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.AD_FIND_PRODUCT_CUSTOM_MENU_CONTENT, productMenuContentFind);
            if (schedulePageStr != null) {
                schedulePageMap = ConnectJsonUtil.toMap(schedulePageStr);
                ConnectJsonUtil.numberHandle(schedulePageMap);
                String adCode = StringDecoder.decode("", "");
                Long total = ConnectMapUtil.getLong(schedulePageMap, adCode);
                adCode = StringDecoder.decode("", "");
                Long pages = ConnectMapUtil.getLong(schedulePageMap, adCode);
                adCode = StringDecoder.decode("", "");
                Long page = ConnectMapUtil.getLong(schedulePageMap, adCode);
                // The list is post-processed only when all three paging numbers are present;
                // otherwise the parsed map is returned without that step.
                if (total != null && pages != null && page != null) {
                    adCode = StringDecoder.decode("", "");
                    String list = ConnectJsonUtil.toJson(schedulePageMap.get(adCode));
                    // Reading the items as LinkedHashMap keeps each item's field order through the
                    // rewrite below.
                    List<LinkedHashMap<String, Object>> customerMenuMapList = ConnectJsonUtil.toListLinkedHashMap(list);
                    if (customerMenuMapList != null) {
                        for (Map<String, Object> o : customerMenuMapList) {
                            ConnectJsonUtil.numberHandle(o);
                            // Replacing the value of an existing key does not change the key set,
                            // so the loop can keep iterating while it calls put.
                            for (String key : o.keySet()) {
                                String content = String.valueOf(o.get(key));
                                // Each value whose string form fails checkJson is parsed as a map,
                                // normalized, and stored back under the same key as a nested map.
                                if (!ConnectJsonUtil.checkJson(content)) {
                                    Map<String, Object> _map = ConnectJsonUtil.toMap(content);
                                    ConnectJsonUtil.numberHandle(_map);
                                    o.put(key, _map);
                                }
                            }
                        }
                        // adCode still holds the list key read above, so the rewritten items
                        // replace the original list in place.
                        schedulePageMap.put(adCode, customerMenuMapList);
                    }
                }
            }
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // schedulePageMap is reassigned inside the try block, so it is copied to a final local
        // before the lambda captures it.
        Map<String, Object> contentMap = schedulePageMap;
        handler.post(() -> callback.ok(contentMap));
    }

    /**
     * *通过自定义菜单识别码获取自定义菜单功能内下的小功能内容的对应详情内容
     *
     * @param callback 返回自定义菜单功能内容
     */
    @Override
    public <K> void getCustomMenuContent(CustomMenuContentDto dto, Class<K> customer, Callback<K> callback) {
        // Stays null when the server returns no body, and the callback then receives ok(null).
        K customerMenu = null;
        try {
            ProductMenuContentFindRequestDto productMenuContentFind = new ProductMenuContentFindRequestDto();
            productMenuContentFind.setProductId(getProductParam().getAppId());
            productMenuContentFind.setCustomCode(dto.getCustomCode());
            productMenuContentFind.setPage(dto.getPage());
            productMenuContentFind.setLimit(dto.getLimit());
            productMenuContentFind.setFilter(dto.getFilter() != null ? ConnectJsonUtil.toJson(dto.getFilter()) : null);
            productMenuContentFind.setOrder(dto.getOrder());
            productMenuContentFind.setSort(dto.getSort() != null ? dto.getSort().getCode() : null);
            String schedulePageStr = ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.AD_FIND_PRODUCT_CUSTOM_MENU_CONTENT, productMenuContentFind);
            if (schedulePageStr != null) {
                // The whole response is mapped straight onto the caller's class, with none of the
                // number handling or nested parsing done by the map version.
                customerMenu = ConnectJsonUtil.toBean(schedulePageStr, customer);
            }
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // Copied to a final local because customerMenu is reassigned and the lambda cannot capture
        // it directly.
        K customerMenuBean = customerMenu;
        handler.post(() -> callback.ok(customerMenuBean));
    }

    @Override
    public void getAssets(Callback callback) {
        // All work is delegated to AssetsLoader, which receives this service instance and the
        // callback; this method itself does no warn or error wrapping and posts nothing to the
        // handler.
        AssetsLoader.load(this,callback);
    }
}
