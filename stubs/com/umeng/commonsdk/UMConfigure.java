// Stand-in for the Umeng common SDK entry point (com.umeng.commonsdk.UMConfigure), which no registry serves.
// It keeps the app key and channel given at (pre-)init for UMUtils, and answers OAID requests with the OAID
// this machine can give: none (an empty string), since no device identifier service runs here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static volatile String appkey;
    public static volatile String channel;

    public interface OaidListener {
        void onGetOaid(String oaid);
    }

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appkey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
    }

    public static void getOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onGetOaid("");
        }
    }
}
