/*
 * Exposes static product-configuration queries that all follow one pattern. Each looks up the
 * ConnectProductService registered for the current ServeEnum in ConnectInitHandle, then queues the
 * matching service call on AsyncExecutor so the request runs off the calling thread. Results and
 * failures reach the caller only through the Callback passed in, and the methods return nothing.
 * The service is resolved on the calling thread before the task is queued, so any exception from
 * that lookup reaches the caller directly instead of the background task.
 */
package com.evtelin.connect;

import com.evtelin.connect.core.AsyncExecutor;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.ConnectInitHandle;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;
import java.util.List;
import java.util.Map;

/**
 * 产品配置接口入口: 按当前服务类型分发, 在子线程请求, 结果回到主线程
 */
public class ConnectProduct {

    public static void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        // Fetched outside the lambda so the lookup runs synchronously; the worker only performs
        // the request.
        ConnectProductService service = service();
        AsyncExecutor.executeAsync(() -> service.getAdCode(callback));
    }

    public static void getMerchants(Callback<List<ProductMerchantResponse>> callback) {
        ConnectProductService service = service();
        AsyncExecutor.executeAsync(() -> service.getMerchants(callback));
    }

    public static void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        ConnectProductService service = service();
        AsyncExecutor.executeAsync(() -> service.getProtocols(callback));
    }

    public static void getClouds(Callback<List<ProductCloudResponse>> callback) {
        ConnectProductService service = service();
        AsyncExecutor.executeAsync(() -> service.getClouds(callback));
    }

    /**
     * Untyped variant: the content arrives as a raw Map of field names to values.
     */
    public static void getCustomMenuContent(CustomMenuContentDto dto, Callback<Map<String, Object>> callback) {
        ConnectProductService service = service();
        AsyncExecutor.executeAsync(() -> service.getCustomMenuContent(dto, callback));
    }

    /**
     * Typed variant: customer is passed through to the service together with a callback expecting
     * K instead of a Map.
     */
    public static <K> void getCustomMenuContent(CustomMenuContentDto dto, Class<K> customer, Callback<K> callback) {
        ConnectProductService service = service();
        AsyncExecutor.executeAsync(() -> service.getCustomMenuContent(dto, customer, callback));
    }

    public static void getAssets(Callback<List<ProductAssetResponse>> callback) {
        ConnectProductService service = service();
        AsyncExecutor.executeAsync(() -> service.getAssets(callback));
    }

    /**
     * 当前服务类型的实现 (未调用 setApp 时抛出异常)
     */
    private static ConnectProductService service() {
        // Uses the ServeEnum chosen in setApp as the key for the registered implementation.
        return ConnectInitHandle.serveProductHandle.get(ConnectInitHandle.getServeEnum());
    }
}
