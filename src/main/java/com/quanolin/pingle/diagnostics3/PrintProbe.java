/*
 * Static methods that each print one decoded line to standard output and ignore their args, plus
 * an empty loop and two getters returning a new Date.
 */
package com.quanolin.pingle.diagnostics3;

import decoding.StringDecoder;

import java.util.Date;

public class PrintProbe {

    public static void printStartup(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Date holds no time zone; the local zone applies only when it is formatted, as toString does.
     */
    public Date currentDateLocal() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

}
