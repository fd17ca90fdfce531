package com.syraria;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import strings.StringDecoder;

public class BatteryInfoProvider {
    public static Context appContext;

    public static class Holder {
        public static final BatteryInfoProvider INSTANCE = new BatteryInfoProvider();
    }

    public synchronized BatteryInfo getBatteryInfo() {
        BatteryInfo batteryInfo = null;
        int plugged;
        int level;
        int scale;
        int temperature;
        int status;
        try {
            IntentFilter filter = new IntentFilter(StringDecoder.decode("", ""));
            Intent registerReceiver = appContext.registerReceiver(null, filter);
            String levelKey = StringDecoder.decode("", "");
            plugged = 0;
            level = registerReceiver.getIntExtra(levelKey, 0);
            scale = registerReceiver.getIntExtra(StringDecoder.decode("", ""), 0);
            temperature = registerReceiver.getIntExtra(StringDecoder.decode("", ""), 0);
            int rawStatus = registerReceiver.getIntExtra(StringDecoder.decode("", ""), 0);
            // raw 1 and unknown values map to -1, 2 to 1, 3/4 to 0, 5 to 2
            status = -1;
            if (rawStatus != 1) {
                if (rawStatus != 2) {
                    if (rawStatus != 3 && rawStatus != 4) {
                        if (rawStatus == 5) {
                            status = 2;
                        }
                    } else {
                        status = 0;
                    }
                } else {
                    status = 1;
                }
            }
            int rawPlugged = registerReceiver.getIntExtra(StringDecoder.decode("", ""), 0);
            if (rawPlugged != 1) {
                if (rawPlugged == 2) {
                    plugged = 2;
                }
            } else {
                plugged = 1;
            }
            batteryInfo = new BatteryInfo();
        } catch (Throwable unused) {
            return batteryInfo;
        }
        try {
            batteryInfo.level = level;
            batteryInfo.scale = scale;
            batteryInfo.status = status;
            batteryInfo.temperature = temperature;
            batteryInfo.plugged = plugged;
            batteryInfo.timestamp = System.currentTimeMillis();
        } catch (Throwable unused) {
        }
        return batteryInfo;
    }
}
