/*
 * Plain class with no fields whose methods run on their own. Four take a timestamp, compare it
 * with fresh System.currentTimeMillis readings and print one of three decoded strings. One loops
 * ten times doing nothing, one throws a wrapped exception, and a static method prints a decoded
 * string.
 */
package com.quanolin.pingle.csfrtcb28;

import decoder.StringDecoder;

// 负责时间/时钟相关检测
public class ClockChecker {
    // 先记下当前时间，再与重新读取的时间比较，按结果输出
    public void compareClock() {
        // The first branch runs only if the system clock was set back between reads; otherwise a
        // third read chooses between equal and later. With t1 = 500, reads of 500 and then 501
        // give the last branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    // 先记下当前时间，再与重新读取的时间比较，按结果输出
    public void verifyClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    // 先记下当前时间，再与重新读取的时间比较，按结果输出
    public void probeClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    // 先记下当前时间，再与重新读取的时间比较，按结果输出
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    // 空循环
    public void spinLoop() {
        // The empty body has no effect beyond spending ten iterations.
        for (int i = 0; i < 10; i++) { }
    }

    // 抛出异常并包装为 RuntimeException
    public void throwWrapped() {
        try {
            // Caught and rethrown unchecked with the original as the cause, so the method never
            // returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 输出一条消息
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
