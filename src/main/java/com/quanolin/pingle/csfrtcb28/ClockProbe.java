/*
 * Stateless helper with three methods that each return a new Date for the moment of the call, two
 * clock-comparison printers, an empty ten-step loop and a method that throws a wrapped exception.
 */
package com.quanolin.pingle.csfrtcb28;

import decoder.StringDecoder;

import java.util.Date;

/**
 * 时间与时钟工具类，用于时间戳获取和比较。
 */
public class ClockProbe {

    // 返回当前时间
    public Date currentDate() {
        // A fresh object is made on each call, so a caller may change it without affecting later
        // results.
        return new Date();
    }

    // 返回当前时间
    public Date newDate() {
        return new Date();
    }

    // 返回当前时间
    public Date snapshotDate() {
        return new Date();
    }

    // 先记下当前时间，再与重新读取的时间比较，按结果输出
    public void compareClock() {
        // A backward step in system time between reads selects the first branch; otherwise a third
        // read picks equal or later.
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

    // 空循环
    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    // 抛出异常并包装为 RuntimeException
    public void throwWrapped() {
        try {
            // Surfaces to callers as a RuntimeException wrapping the caught exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
