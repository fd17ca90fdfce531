/*
 * Holds one process-wide Android Context in a one-slot static array; setContext must run before
 * getContext, which throws a RuntimeException while the slot is still null.
 */
package com.evtelin.connect.cache;

import android.content.Context;

import KeyHolder.StringDecoder;

/**
 * Context本机缓存
 */
public class ContextLocal {

    /**
     * 上下文局部
     */
    public static final Context[] contexts = new Context[1];

    /**
     * 获取上下文
     */
    public static Context getContext() {
        if (contexts[0] == null) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        return contexts[0];
    }

    /**
     * 设置上下文
     */
    public static void setContext(Context context) {
        contexts[0] = context;
    }
}
