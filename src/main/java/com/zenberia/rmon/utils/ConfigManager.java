/*
 * Saves the cloud config as JSON in the private cloud_config preferences file, together with the
 * first-launch time. Separately, it keeps the config in effect for this process in a static field,
 * next to a foreground flag. Saving and applying are separate calls, so saveConfig alone leaves
 * current unchanged.
 */
package com.zenberia.rmon.utils;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Date;

/**
 * 云端配置：保存（连同用户首次启动时间）并在本进程生效；foreground 记录应用是否在前台
 */
public class ConfigManager {

    private static final String PREFS = "cloud_config";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_FIRST_TIME = "first_time";

    public static boolean foreground = true;

    /**
     * Null until applyConfig runs; applyConfig(null) sets it back to null.
     */
    public static FConfig current;

    public static void saveConfig(Context context, Date firstTime, FConfig config) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_CONFIG, GsonUtils.toJson(config))
                .putLong(KEY_FIRST_TIME, firstTime == null ? 0L : firstTime.getTime())
                .apply();
    }

    public static void applyConfig(FConfig config) {
        current = config;
    }
}
