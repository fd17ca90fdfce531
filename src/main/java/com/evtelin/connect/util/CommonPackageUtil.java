/*
 * Builds a PackageData with the host app's version name and its distribution channel, both looked
 * up through the context stored in ContextLocal.
 */
package com.evtelin.connect.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.vo.PackageData;

import decoder.StringDecoder;

import app.apk.channel.ChannelReader;

/**
 * 公共包信息适配器
 */
public class CommonPackageUtil {

    /**
     * 获取包数据
     */
    public static PackageData getPackageData() {
        PackageData packageData = new PackageData();

        packageData.setVersion(getVersion());
        packageData.setChannel(getChannel());

        return packageData;
    }

    /**
     * 获取版本
     */
    private static String getVersion() {
        final Context context = ContextLocal.getContext();
        PackageManager manager = context.getPackageManager();
        PackageInfo info;

        try {
            // Flag 0 requests only basic package info, which is enough for versionName.
            // NameNotFoundException is rethrown unchecked with a decoded message, without the
            // original exception attached.
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }

        // A null versionName is returned as is; only a null PackageInfo maps to "".
        return info != null ? info.versionName : "";
    }

    /**
     * 获取渠道
     */
    private static String getChannel() {
        // The channel is read through the application context, not directly through the context
        // ContextLocal holds.
        Context appContext = ContextLocal.getContext().getApplicationContext();
        String channel = ChannelReader.readChannel(appContext);

        //渠道为空时返回空字符串""
        if (TextUtils.isEmpty(channel)) {
            channel = "";
        }

        return channel;
    }

}
