/*
 * A plain class with no fields and no Android types. It has two clock-ordering checks that each
 * print one decoded line, chosen by comparing a saved millisecond reading with later reads. It
 * also has a static printer, three identical empty ten-step loops and a current-time getter.
 */
package com.quanolin.pingle.tiohutb45;

import codec.StringDecoder;

import java.util.Date;

public class TimeLogger {
    /**
     * 记录当前时间与先前读取时间的比较结果
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒）
     */
    public void logTimeComparison() {
        // 获取当前系统时间（毫秒级）
        long currentTime = System.currentTimeMillis();

        // 比较当前时间与目标时间
        if (System.currentTimeMillis() < currentTime) {
            // The saved value is named currentTime but is the earlier reading. This branch means a
            // later read came out smaller, which happens when the clock is set back.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 比较两次读取的系统时间（毫秒级）并打印结果
     */
    public void logTimeOrder() {
        // 获取当前系统时间的毫秒级时间戳
        long startTime = System.currentTimeMillis();

        // 比较当前时间与之前读取的时间
        if (System.currentTimeMillis() < startTime) {
            // 当前时间早于目标时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // 当前时间等于目标时间
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于目标时间
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 向标准输出打印一行解码后的文本
     *
     * @param args 未使用
     */
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 空循环实现
     */
    public void idleLoop() {
        // idleLoop, busyWait and pauseLoop each iterate ten times with an empty body and neither
        // sleep nor yield the thread.
        for (int i=0; i<10; i++){}
    }

    /**
     * 空循环实现
     */
    public void busyWait() {
        for (int i=0; i<10; i++){}
    }

    /**
     * 空循环实现
     */
    public void pauseLoop() {
        for (int i=0; i<10; i++){}
    }

    /**
     * 创建并返回表示当前时间的 Date 实例
     */
    public Date getCurrentDate() {
        // Captures the time when the Date is allocated, so each call gives a fresh instance.
        return new Date();
    }

}
