/*
 * Sets up the SDK through a chained builder. starter stores the Android context and returns a
 * fresh builder, setApp caches the app identity in CacheLocal, and each environment choice writes
 * a new BaseParam of API base addresses. A non-null system property named by BASE_URL_PROPERTY
 * replaces both addresses whatever environment is picked. Order matters: setApp always resets to
 * PROD, so isDev must come after it.
 */
package com.evtelin.connect;

import android.content.Context;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectEnvEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.register.AttributionAccurateBeforeRegister;

/**
 * SDK 启动: 上下文、应用参数与接口地址
 */
public class ConnectApplication {

    /**
     * 设置项: 接口基础地址 (如本机的替身服务), 设置后代替环境地址
     */
    public static final String BASE_URL_PROPERTY = "connect.base.url";

    /**
     * The context goes into ContextLocal before any builder exists, so later calls can rely on it
     * being set.
     */
    public static ConnectApplication starter(Context context) {
        ContextLocal.setContext(context);
        return new ConnectApplication();
    }

    public ConnectApplication setApp(ServeEnum serveEnum, String appId) {
        // Passes a null secret key, which AppParam stores as is.
        return setApp(serveEnum, appId, null);
    }

    public ConnectApplication setApp(ServeEnum serveEnum, String appId, String secretKey) {
        AppParam appParam = new AppParam();
        appParam.setServeEnum(serveEnum);
        appParam.setAppId(appId);
        appParam.setSecretKey(secretKey);
        // Replaces any AppParam cached by an earlier setApp call.
        CacheLocal.setBean(AppParam.class, appParam);
        setEnv(ConnectEnvEnum.PROD);
        return this;
    }

    /**
     * 使用测试环境
     */
    public ConnectApplication isDev() {
        setEnv(ConnectEnvEnum.DEV);
        return this;
    }

    /**
     * 精准归因前启用巨量引擎熔断
     */
    public ConnectApplication enableFuseOceanengine() {
        AttributionAccurateBeforeRegister.injectionFuseOceanengine();
        return this;
    }

    private static void setEnv(ConnectEnvEnum env) {
        // Read on every call, so a property set after startup only applies at the next setApp or
        // isDev.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        BaseParam baseParam = new BaseParam();
        // Example: with the property set to a local address, both the ad and wz addresses become
        // that value in DEV and in PROD alike.
        baseParam.setApiAdBaseUrl(baseUrl != null ? baseUrl : env.getUrlAd());
        baseParam.setApiWzBaseUrl(baseUrl != null ? baseUrl : env.getUrlWz());
        CacheLocal.setBean(BaseParam.class, baseParam);
    }
}
