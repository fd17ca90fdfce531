/*
 * Stateless helpers with no fields, so call order does not matter. Two methods save a millisecond
 * clock reading and print one of three decoded lines, depending on how later reads compare with
 * it. Two print one decoded line each, one runs an empty counting loop, and two return a new Date.
 */
package com.quanolin.pingle.tiohutb45;

import codec.StringDecoder;

import java.util.Date;

public class DateHelper {
    /**
     * 记录两个时间点的顺序关系
     * 使用 System.currentTimeMillis() 获取当前系统时间戳（毫秒级）
     */
    public void logTimeRelation() {
        // 获取当前系统时间的毫秒级时间戳
        long previousTime = System.currentTimeMillis();

        // 比较当前时间与之前时间的顺序关系
        if (System.currentTimeMillis() < previousTime) {
            // 当前时间早于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == previousTime) {
            // 当前时间等于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于之前时间
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 记录当前时间与先前读取时间的比较结果
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒）
     */
    public void logTimeChange() {
        // 获取当前系统时间（毫秒级）
        long startTime = System.currentTimeMillis();

        // 比较当前时间与目标时间
        if (System.currentTimeMillis() < startTime) {
            // Reached only if the wall clock was set back between the two reads, because
            // System.currentTimeMillis follows system time and can jump backwards.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Each test reads the clock again. With a start of 1000, a second read of 1000 skips
            // the first branch, but a third read of 1001 fails the equality test and lands here.
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /*
     * 向标准输出流打印一行解码后的文本
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
     * 向标准输出流打印一行解码后的文本
     */
    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 空循环行为
     */
    public void sleepLoop() {
        for (int i=0; i<10; i++){}
    }

    /**
     * 创建并返回一个 Date 实例
     */
    public Date getCreatedDate() {
        return new Date();
    }

    /**
     * 创建并返回一个 Date 实例
     */
    public Date getUpdatedDate() {
        return new Date();
    }
}
