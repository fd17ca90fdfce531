package com.syraria;

import android.content.Context;
import android.text.TextUtils;

import helpers.StringBuilderHelper;
import strings.StringDecoder;

public class UsageStats {
    public static volatile UsageStats INSTANCE;
    public final Store store = new Store(StringDecoder.decode("", ""));
    public final Context context;

    public UsageStats(Context context) {
        this.context = context.getApplicationContext();
    }

    public void recordEvent(long interval) {
        String eventKey = StringDecoder.decode("", "");
        this.store.putLong(StringBuilderHelper.create(eventKey).append(StringDecoder.decode("", "")).toString(), interval);
        this.store.putLong(androidx.appcompat.widget.a_2.a("VZc=\n", "IeRcXwTTYRI=\n", StringBuilderHelper.create(eventKey)), System.currentTimeMillis());
    }

    public final boolean shouldUpload(String str) {
        long interval = this.store.getLong(StringBuilderHelper.create(str).append(StringDecoder.decode("", "")).toString(), 0L);
        if (interval <= 0) {
            return true;
        }
        return Math.abs(System.currentTimeMillis() - this.store.getLong(StringBuilderHelper.create(str).append(StringDecoder.decode("", "")).toString(), 0L)) / 1000 >= interval;
    }

    public long getUploadInterval() {
        return this.store.getLong(StringDecoder.decode("", ""), 0L);
    }

    /**
     * 使用 SharedPreferences 存储 key=value 形式的数据，key 带有固定前缀，仅在主进程中读写。
     */
    public class Store {
        public final String prefix;

        public Store(String str) {
            this.prefix = !TextUtils.isEmpty(str) ? androidx.appcompat.widget.a_2.a("jQ==\n", "0qPjfhbER/Q=\n", StringBuilderHelper.create(str)) : str;
        }

        public final void putString(String str, String str2) {
            try {
                if (DeviceInfo.isMainProcess(NetworkDataCollector.appContext)) {
                    SpHelper spHelper = SpHelper.getInstance();
                    if (!TextUtils.isEmpty(str)) {
                        spHelper.prefs.edit().putString(str, str2).apply();
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void putLong(String str, long j) {
            putString(androidx.constraintlayout.core.motion.utils.a_2.a(new StringBuilder(), this.prefix, str), String.valueOf(j));
        }

        public long getLong(String str, long j) {
            String key = androidx.constraintlayout.core.motion.utils.a_2.a(new StringBuilder(), this.prefix, str);
            String value = String.valueOf(j);
            try {
                if (DeviceInfo.isMainProcess(NetworkDataCollector.appContext)) {
                    value = SpHelper.getInstance().prefs.getString(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return Long.parseLong(value);
            } catch (Exception unused) {
                return j;
            }
        }
    }
}
