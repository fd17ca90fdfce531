/*
 * Stateless console helpers. Two methods save a base millisecond timestamp and print one of three
 * decoded lines according to how later clock reads compare with it. Three static methods each
 * print one decoded line, and two methods run a ten-step empty loop. The class has no fields, so
 * any instance behaves like any other, and the static printers need none.
 */
package com.quanolin.pingle.tiohutb45;

import codec.StringDecoder;

public class LogHelper {
    /**
     * 记录当前时间与先前读取时间的比较结果
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒级）
     */
    public void logTimeDiff() {
        // 获取当前系统时间（毫秒级），作为基准时间用于后续比较
        long startTime = System.currentTimeMillis();

        // 比较当前时间与之前的时间
        if (System.currentTimeMillis() < startTime) {
            // 当前时间早于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // 当前时间等于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于之前时间（正常情况）
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 比较两次读取的系统时间并打印结果
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒）
     */
    public void logTimeSpan() {
        // 获取当前系统时间（毫秒级），用于后续时间比较
        long startTime = System.currentTimeMillis();

        // 比较当前时间与之前记录的时间
        if (System.currentTimeMillis() < startTime) {
            // 当前时间早于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // 当前时间等于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于之前时间（正常情况）
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 向控制台打印一行解码后的文本
     *
     * @param args 未使用
     */
    public static void printInfo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 向控制台打印一行解码后的文本
     *
     * @param args 未使用
     */
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 向控制台打印一行解码后的文本
     *
     * @param args 未使用
     */
    public static void printDebug(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
     * 空循环行为
     */
    public void loopDelay() {
        // Counts i from 0 to 9 with an empty body. It reads and writes nothing outside the loop
        // and does not sleep, so the only effect is the brief time spent.
        for (int i=0; i<10; i++){}
    }

    /*
     * 空循环行为
     */
    public void idleDelay() {
        // The same ten-step empty loop as loopDelay.
        for (int i=0; i<10; i++){}
    }
}
