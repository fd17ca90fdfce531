/*
 * Prints single lines to standard output, either through static helpers that each print the result
 * of one StringDecoder.decode call, or through checkTimeOrder, which picks one of three lines by
 * clock order. Two methods return a fresh Date.
 */
package com.quanolin.pingle.timing;

import strings.StringDecoder;

import java.util.Date;

/**
 * 日志输出
 */
public class MessagePrinter {

    /**
     * Both tests reread the clock, so the branch taken depends on two separate reads, each
     * compared with now.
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


    public static void printMessage(String[] text) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printNotice(String[] text) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printAlert(String[] text) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printWarning(String[] text) {
        System.out.println(StringDecoder.decode("",""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }
}
