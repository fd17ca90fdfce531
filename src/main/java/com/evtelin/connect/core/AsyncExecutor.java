/*
 * Runs a caller-supplied action on a new thread for each call; an exception is logged and rethrown
 * wrapped in a RuntimeException on that thread, so it never reaches the caller.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.util.ConnectLogUtil;

import KeyHolder.StringDecoder;

/**
 * 异步子线程
 */
public class AsyncExecutor {

    /**
     * 执行异步方式 - 并抛异常
     */
    public static void executeAsync(@Async Callable callable) {
        new Thread(()-> {
            try {
                callable.call();
            } catch (Exception e) {
                ConnectLogUtil.output(e, StringDecoder.decode("", ""));
                throw new RuntimeException(e) ;
            }
        }).start();
    }

    public interface Callable {
        void call();
    }
}
