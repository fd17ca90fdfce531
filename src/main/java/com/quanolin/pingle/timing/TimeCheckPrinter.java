/*
 * Holds four clock-order checks that differ only in name, two static print helpers and a short
 * loop. None of them touches shared state, so they can run in any order.
 */
package com.quanolin.pingle.timing;

import strings.StringDecoder;

/**
 * 时间对比控制台輸出
 */
public class TimeCheckPrinter {

    /**
     * Example: now=5000. A read of 5000 fails the less-than test; if the next read is still 5000
     * the middle line prints, and if it is 5001 the last line prints.
     */
    public void checkTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    public void verifyTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    public void compareTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    public void auditTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    /**
     * Static, so it can be called without an instance; each call prints one decoded line.
     */
    public static void printMessage(String[] text) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printNotice(String[] text) {
        System.out.println(StringDecoder.decode("",""));
    }

    /**
     * Counts i from 0 to 9 and returns, yielding no value and changing no state.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
