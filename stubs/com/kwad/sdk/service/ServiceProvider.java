// Stand-in for the outside ad SDK's service locator: the running application as its context, services that
// were registered, and the SDK's caught-exception report as a log line.
package com.kwad.sdk.service;

import android.app.ActivityThread;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static String appId = "";

    private ServiceProvider() {
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static <T> void put(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static void reportSdkCaughtException(Throwable t) {
        Log.w("ServiceProvider", "caught in the SDK", t);
    }
}
