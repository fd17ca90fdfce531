package com.syraria;

import android.content.Context;
import android.content.SharedPreferences;

import strings.StringDecoder;

public class SpHelper {

    public static volatile SpHelper instance = null;

    public final SharedPreferences prefs;

    public static SpHelper getInstance() {
        if (instance == null) {
            synchronized (SpHelper.class) {
                if (instance == null) {
                    instance = new SpHelper();
                }
            }
        }
        return instance;
    }

    public SpHelper() {
        Context context = NetworkDataCollector.getContext();
        String tag = StringDecoder.decode("", "");
        this.prefs = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
    }
}
