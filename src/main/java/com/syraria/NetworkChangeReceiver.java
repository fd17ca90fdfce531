package com.syraria;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import org.json.JSONObject;

import strings.StringDecoder;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public long lastTriggerTime = 0L;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (NetworkDataCollector.appContext == null && context != null) {
            NetworkDataCollector.appContext = context.getApplicationContext();
        }
        String action = StringDecoder.decode("", "");
        JSONObject json = null;
        try {
            if (!action.equals(intent.getAction())) {
                return;
            }
            if (!NetworkDataCollector.hasPermission(context, StringDecoder.decode("", ""))) {
                return;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
            // 3: wifi and mobile connected, 2: mobile only, 1: wifi only, 0: none
            int state = 1;
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            String ssid;
            String bssid;
            String networkType;
            String operatorName;
            if (wifiInfo.isConnected() && mobileInfo.isConnected()) {
                if (this.lastTriggerTime >= 0L && System.currentTimeMillis() - this.lastTriggerTime <= 500L) {
                    return;
                }
                this.lastTriggerTime = System.currentTimeMillis();
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (DeviceReporter.collectAppList) {
                    String[] wifiIds = NetworkDataCollector.getWifiSsidAndBssid(context);
                    ssid = wifiIds[0];
                    bssid = wifiIds[1];
                } else {
                    bssid = null;
                    ssid = null;
                }
                networkType = NetworkDataCollector.getNetworkType(mobileInfo);
                operatorName = NetworkDataCollector.getOperatorName(context);
                state = 3;
            } else if (!wifiInfo.isConnected() && mobileInfo.isConnected()) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                state = 2;
                networkType = NetworkDataCollector.getNetworkType(mobileInfo);
                operatorName = NetworkDataCollector.getOperatorName(context);
                bssid = null;
                ssid = null;
            } else if (wifiInfo.isConnected() && !mobileInfo.isConnected()) {
                if (this.lastTriggerTime >= 0L && System.currentTimeMillis() - this.lastTriggerTime <= 500L) {
                    return;
                }
                this.lastTriggerTime = System.currentTimeMillis();
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (DeviceReporter.collectAppList) {
                    String[] wifiIds = NetworkDataCollector.getWifiSsidAndBssid(context);
                    ssid = wifiIds[0];
                    bssid = wifiIds[1];
                    networkType = null;
                    operatorName = null;
                } else {
                    networkType = null;
                    bssid = null;
                    ssid = null;
                    operatorName = null;
                }
            } else {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                networkType = null;
                bssid = null;
                ssid = null;
                operatorName = null;
                state = 0;
            }
            try {
                json = new JSONObject();
                json.put(StringDecoder.decode("", ""), state);
                if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(bssid)) {
                    json.put(StringDecoder.decode("", ""), ssid);
                    json.put(StringDecoder.decode("", ""), bssid);
                }
                if (!TextUtils.isEmpty(networkType) && !TextUtils.isEmpty(operatorName)) {
                    json.put(StringDecoder.decode("", ""), networkType);
                    json.put(StringDecoder.decode("", ""), operatorName);
                }
                json.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            return;
        }
        if (json != null) {
            try {
                Log.d(StringDecoder.decode("", ""), json.toString());
                try {
                    final JSONObject record = json;
                    ThreadPool.submitSingle(new Runnable() {
                        @Override
                        public void run() {
                            NetworkDataCollector.writeBytesToFile(new File(android.support.v4.media.c_2.a(new StringBuilder()
                                    .append(context.getCacheDir().getPath()), File.separator, "",
                                    "")), (record.toString() + "\n").getBytes(), true);
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
