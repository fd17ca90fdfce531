/*
 * A stateless helper whose three identical methods compare successive System.currentTimeMillis
 * readings and print a decoded line for the outcome. It also has a static printer that ignores its
 * array argument, and three methods whose for loops end in a semicolon and so have no body.
 */
package com.quanolin.pingle.vqnoteb30;

import decoder.StringDecoder;

public class ClockTickChecker {

    public void pauseBriefly() {
        // The trailing semicolon is the whole loop body, so the loop only counts i up to 10.
        for (int i = 0; i < 10; i++); 
    }

    // checkClockOrder - 概述：比较先后读取的系统时间，判断时间顺序。
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        // The clock is read again in each test. If the second read is not smaller, the == test
        // uses a third read, so the branch taken reflects that third value.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    // checkClockDirection - 概述：比较先后读取的系统时间，判断时间顺序。
    public void checkClockDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    // checkClockTicks - 概述：比较先后读取的系统时间，判断时间顺序。
    public void checkClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /*
        概述：printNotice 向控制台输出一行解码后的文本。
        参数：
            artifact: 未使用。
        返回：
            无返回值（void）。
     */
    public static void printNotice(String[] artifact) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++); 
    }

    public void spinExtra() {
        for (int i = 0; i < 10; i++); 
    }
}
