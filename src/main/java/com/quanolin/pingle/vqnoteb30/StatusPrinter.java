package com.quanolin.pingle.vqnoteb30;

import decoder.StringDecoder;

import java.util.Date;

public class StatusPrinter {

    /*
        概述：compareClockTicks 用 System.currentTimeMillis() 获取当前时间戳，再与之后读取的时间比较并输出一行文本。
     */
    public void compareClockTicks() {
        long firstClock = System.currentTimeMillis(); // 获取第一个时间戳，毫秒

        if (System.currentTimeMillis() < firstClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /*
        概述：failWrapped 捕获异常 problem 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /*
        概述：printGreeting 向控制台输出一行解码后的文本。

        参数：
            value: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printGreeting(String[] value) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：printFarewell 向控制台输出一行解码后的文本。

        参数：
            value: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printFarewell(String[] value) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：printHeader 向控制台输出一行解码后的文本。

        参数：
            value: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printHeader(String[] value) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：makeDate 返回一个表示当前时间的 Date 对象。

        参数：
            无入参，不接收任何输入参数。

        返回：
            返回 java.util.Date 类型结果。
     */
    public Date makeDate() {
        return new Date();
    }

    /*
        概述：spinCycles 执行一个十次的空循环。

        参数：
            无入参，不接收任何输入参数。

        返回：
            无返回值（void）。
     */
    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
            // 循环体为空。
        }
    }
}
