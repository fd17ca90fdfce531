/*
 * An Android activity that sets its layout in onCreate and carries helpers with no shared state.
 * Three identical reporters compare System.currentTimeMillis with later reads and print a decoded
 * line for the outcome. One method always throws a wrapped exception, two return a new Date for
 * the current moment, and one runs an empty loop.
 */
package com.quanolin.pingle.vqnoteb30;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ClockReportActivity extends Activity {

    /*
        概述：reportClockOrder 用 System.currentTimeMillis() 获取当前时间戳，再与之后读取的时间比较并输出一行文本。
     */
    public void reportClockOrder() {
        long clockA = System.currentTimeMillis(); // 获取第一个时间戳，毫秒

        // currentTimeMillis follows the wall clock, so a later read can be smaller after a clock
        // change, and only that case takes this branch. An equal or later reading goes on to a
        // fresh read in the == test.
        if (System.currentTimeMillis() < clockA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /*
        概述：reportClockDrift 用 System.currentTimeMillis() 获取当前时间戳，再与之后读取的时间比较并输出一行文本。
     */
    public void reportClockDrift() {
        long clockA = System.currentTimeMillis(); // 获取第一个时间戳，毫秒

        if (System.currentTimeMillis() < clockA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * super.onCreate must run before setContentView, as Android requires. The layout id comes from
     * the generated R class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_vqnoteb30_activity_nuorfa0);
    }

    /*
        概述：failWithWrappedException 捕获异常 wrappedError 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void failWithWrappedException() {
        try {
            // The checked Exception is caught immediately and kept as the cause, so every call
            // ends in a RuntimeException that callers need not declare.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrappedError) {
            throw new RuntimeException(wrappedError);
        }
    }

    /*
        概述：reportClockSkew 用 System.currentTimeMillis() 获取当前时间戳，再与之后读取的时间比较并输出一行文本。
     */
    public void reportClockSkew() {
        long clockA = System.currentTimeMillis(); // 获取第一个时间戳，毫秒

        if (System.currentTimeMillis() < clockA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /*
        概述：currentDate 返回一个表示当前时间的 Date 对象。

        参数：
            无入参，不接收任何输入参数。

        返回：
            返回 java.util.Date 类型结果。
     */
    public Date currentDate() {
        // currentDate and nowDate both build a new Date at the moment of the call, so two calls
        // give separate objects whose times can differ.
        return new Date();
    }

    /*
        概述：spinTenTimes 执行一个十次的空循环。

        参数：
            无入参，不接收任何输入参数。

        返回：
            无返回值（void）。
     */
    public void spinTenTimes() {
        // The loop only counts i from 0 to 9 and has no effect outside the method.
        for (int i = 0; i < 10; i++) {
            // 循环体为空。
        }
    }

    /*
        概述：nowDate 返回一个表示当前时间的 Date 对象。

        参数：
            无入参，不接收任何输入参数。

        返回：
            返回 java.util.Date 类型结果。
     */
    public Date nowDate() {
        return new Date();
    }
}
