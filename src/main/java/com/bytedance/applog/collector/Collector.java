package com.bytedance.applog.collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.telemetry.AppLogInstance;

/**
 * Receives the raw events of a process that may not upload (not opted in), and hands them to the instances
 * of this process (the first extra holding a String[] is the batch).
 */
public class Collector extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        for (String key : intent.getExtras().keySet()) {
            String[] events = intent.getStringArrayExtra(key);
            if (events != null) {
                for (AppLogInstance instance : AppLogInstance.INSTANCES) {
                    instance.updateStringList(events);
                }
                return;
            }
        }
    }
}
