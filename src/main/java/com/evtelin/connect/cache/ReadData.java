/*
 * Reads cached business and parameter objects from CacheLocal for the rest of the SDK. The two
 * list getters rebuild typed lists by turning the raw cached list into JSON and back with Gson.
 * They treat the list as stale once more than 30 seconds have passed since the first element's
 * inside cache time. The parameter getters only log when nothing is cached and still return null.
 * The account and attribution getters pass on whatever CacheLocal gives.
 */
package com.evtelin.connect.cache;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectLogUtil;

import KeyHolder.StringDecoder;

import java.util.List;

/**
 * 数据获取
 */
public class ReadData {

    /**
     * 处理程序
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 获取 adCodeData 配置对象 [无数据/过期时间返回null]
     */
    public static List<ProductAdCodeData> getAdCodes() {
        // CacheLocal hands back an untyped list, so a JSON round trip through the TypeToken is
        // what turns it into ProductAdCodeData elements.
        List<?> data = CacheLocal.getListBean(ProductAdCodeData.class);
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<ProductAdCodeData> result = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(data), new TypeToken<List<ProductAdCodeData>>() {}.getType());
        // Only the first element's timestamp is checked, so the whole list expires at once: cached
        // at 1,000,000 ms, it is returned up to 1,030,000 ms and is null after that.
        if (ConnectDateUtil.getCurrTimeToTimeMillis() > result.get(0).getInsideCacheTime() + 30 * 1000) {
            return null;
        }
        return result;
    }

    /**
     * 获取基础产品参数
     */
    public static BaseParam getBaseParam() {
        // Callers get null here as well; the log line is the only sign that base parameters were
        // never stored.
        BaseParam baseParam = CacheLocal.getBean(BaseParam.class);
        if (baseParam == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }
        return baseParam;
    }

    /**
     * 获取 productCloudData 配置对象 [无数据/过期时间返回null]
     */
    public static List<ProductCloudData> getProductClouds() {
        List<?> data = CacheLocal.getListBean(ProductCloudData.class);
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<ProductCloudData> result = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(data), new TypeToken<List<ProductCloudData>>() {}.getType());
        if (ConnectDateUtil.getCurrTimeToTimeMillis() > result.get(0).getInsideCacheTime() + 30 * 1000) {
            return null;
        }
        return result;
    }

    /**
     * 获取产品参数
     */
    public static AppParam getProductParam() {
        AppParam productParam = CacheLocal.getBean(AppParam.class);
        if (productParam == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
        }
        return productParam;
    }

    /**
     * 获取账户信息
     */
    public static AccountInfoData getAccountInfo() {
        return CacheLocal.getBean(AccountInfoData.class);
    }

    /**
     * 获取归因信息
     */
    public static AttributionData getAttributionInfo() {
        return CacheLocal.getBean(AttributionData.class);
    }
}
