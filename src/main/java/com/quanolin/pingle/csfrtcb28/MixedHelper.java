/*
 * Stateless class with three clock comparisons, two methods that throw a wrapped exception, a
 * static printer and a method returning a new Date; none of them calls another. Each comparison
 * stores one timestamp and tests it against two later readings to choose one of three decoded
 * strings to print.
 */
package com.quanolin.pingle.csfrtcb28;

import decoder.StringDecoder;

import java.util.Date;

/**
 * 混合工具类。
 */
public class MixedHelper {

    // 先记下当前时间，再与重新读取的时间比较，按结果输出
    public void compareClock() {
        // t1 is read before both tests. A later read below it means system time moved back; with
        // t1 = 70, reads of 70 and then 70 print the second string.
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

    // 抛出异常并包装为 RuntimeException
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 抛出异常并包装为 RuntimeException
    public void raiseError() {
        try {
            // Wrapped so the unchecked RuntimeException carries the original as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 输出一条消息
    public static void printNotice(String[] args) {
        // args is not used.
        System.out.println(StringDecoder.decode("", ""));
    }

    // 返回当前时间
    public Date currentDate() {
        return new Date();
    }

}
