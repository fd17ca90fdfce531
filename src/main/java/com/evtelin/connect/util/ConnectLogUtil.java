/*
 * Writes debug messages to Logcat, but does nothing when no BaseParam is cached or its AD base URL
 * equals the production one.
 */
package com.evtelin.connect.util;

import android.util.Log;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectEnvEnum;

import decoder.StringDecoder;

/**
 * 连接日志工具类
 */
public class ConnectLogUtil {

    /**
     * 打印信息
     *
     * @param message 信息内容
     * @param args    参数
     */
    public static void output(String message, Object... args) {
        // Passes no throwable, so the message is logged at info level.
        output(null, message, args);
    }

    /**
     * 打印信息
     *
     * @param e       异常
     * @param message 信息内容
     * @param args    参数
     */
    public static void output(Throwable e, String message, Object... args) {
        BaseParam baseCache = CacheLocal.getBean(BaseParam.class);

        if (baseCache == null || ConnectEnvEnum.PROD.getUrlAd().equals(baseCache.getApiAdBaseUrl())) {
            return;
        }

        if (args != null && args.length > 0) {
            // message is treated as a String.format pattern only when arguments are given; a
            // pattern that does not fit the arguments throws IllegalFormatException.
            message = String.format(message, args);
        }

        if (e != null) {
            // The throwable only selects the error level; it is not passed to Log.e, so no stack
            // trace is printed.
            Log.e(StringDecoder.decode("", ""), message);
            return;
        }

        Log.i(StringDecoder.decode("", ""), message);
    }

}
