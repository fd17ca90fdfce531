package com.quanolin.pingle.vqnoteb30;

import decoder.StringDecoder;

import java.util.Date;

public class WrappedThrower {

    /*
        概述：throwWrapped 捕获异常 err 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /*
        概述：rethrowWrapped 捕获异常 fault 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    /*
        概述：raiseWrapped 捕获异常 problem 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /*
        概述：printMessage 向控制台输出一行解码后的文本。

        参数：
            marker: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printMessage(String[] marker) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：spinA 执行一个十次的空循环。

        参数：
            无入参，不接收任何输入参数。

        返回：
            无返回值（void）。
     */
    public void spinA() {
        for (int i = 0; i < 10; i++) {
            // 循环体为空。
        }
    }

    /*
        概述：createDate 返回一个表示当前时间的 Date 对象。

        参数：
            无入参，不接收任何输入参数。

        返回：
            返回 java.util.Date 类型结果。
     */
    public Date createDate() {
        return new Date();
    }

    /*
        概述：spinB 执行一个十次的空循环。

        参数：
            无入参，不接收任何输入参数。

        返回：
            无返回值（void）。
     */
    public void spinB() {
        for (int i = 0; i < 10; i++) {
            // 循环体为空。
        }
    }
}
