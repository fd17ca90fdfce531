package com.quanolin.pingle.vqnoteb30;

import decoder.StringDecoder;

import java.util.Date;

public class DateStamper {

    /*
        概述：wrapAndThrow 捕获异常 blow 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void wrapAndThrow() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception blow) {
            throw new RuntimeException(blow);
        }
    }

    /*
        概述：wrapAndRethrow 捕获异常 mishap 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void wrapAndRethrow() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception mishap) {
            throw new RuntimeException(mishap);
        }
    }

    /*
        概述：printLine 向控制台输出一行解码后的文本。

        参数：
            word: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printLine(String[] word) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：printBlock 向控制台输出一行解码后的文本。

        参数：
            hint: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printBlock(String[] hint) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：printTail 向控制台输出一行解码后的文本。

        参数：
            note: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printTail(String[] note) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateStamp() {

        return new Date();  // 返回当前日期时间对象
    }

    public Date currentDateValue() {

        return new Date();  // 返回当前日期时间对象
    }
}
