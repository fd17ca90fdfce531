package com.zenberia.rmon;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.evtelin.connect.ConnectProduct;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.zenberia.rmon.utils.ConfigManager;
import com.zenberia.rmon.utils.FConfig;

import codec.StringDecoder;

import java.util.List;

import ads.AdSdkManager;

import app.device2.AppController;
import app.support.DateUtils;

import app.ui.AdConfig;
import config.AppConfig;

import reporting.AdReporter;

/**
 * 精准归因回调
 * 归因成功后初始化SDK，拒绝用户则通过UI回调通知
 */
public class AttributionAccurateCallback implements Callback<AttributionAccurateResponse> {

    @Override
    public void warn(Integer code, String message) {
    }

    @Override
    public void error(Integer code, String message) {
    }

    @Override
    public void ok(AttributionAccurateResponse response) {
        App.attributed = true;

        // 上报归因数据
        AdReporter.INSTANCE.report(response);
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.save(response);

        if (!appConfig.isRejected()) {
            // 非拒绝用户：初始化SDK
            App.agreementPending = false;

            // 1. 初始化App控制
            AppController.getInstance().init(App.appContext);

            // 2. 获取远程配置
            ConnectProduct.getClouds(cloudList -> applyCloudConfig(response, cloudList));

            // 3. 初始化广告SDK
            if (!TextUtils.isEmpty(AdConfig.code)) {
                AdSdkManager.getInstance().init(App.appContext);
            }

            ConnectProduct.getAdCode(adCodeList -> notifyCallbacks(response, adCodeList));
        } else {
            AppController.getInstance().killApp(App.appContext);
            Callback<AttributionAccurateResponse> callback = App.attributionCallback;
            if (callback != null) {
                callback.ok(response);
            }
        }
    }

    /**
     * 根据归因结果应用云配置
     */
    public static void applyCloudConfig(AttributionAccurateResponse response, List<ProductCloudResponse> configList) {
        for (ProductCloudResponse cloud : configList) {
            if (TextUtils.equals(cloud.getCloudCode(), StringDecoder.decode("", ""))
                    && !TextUtils.isEmpty(cloud.getContent())) {
                FConfig fConfig = GsonUtils.fromJson(cloud.getContent(), FConfig.class);
                ConfigManager.saveConfig(App.appContext, DateUtils.parseDate(
                        response.getFirstTime(),
                        StringDecoder.decode("", "")), fConfig);
                ConfigManager.applyConfig(fConfig);
            }
        }
    }

    /**
     * 通知UI回调和广告配置
     */
    public static void notifyCallbacks(AttributionAccurateResponse response, List configList) {
        if (App.attributionCallback != null) {
            App.attributionCallback.ok(response);
        }
        if (configList != null) {
            AdConfig.INSTANCE.apply(configList);
        }
    }
}
