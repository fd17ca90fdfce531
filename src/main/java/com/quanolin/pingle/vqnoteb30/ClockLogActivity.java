/*
 * An Android activity that sets its layout when created and holds stand-alone helpers with no
 * shared fields. The clock helpers read System.currentTimeMillis, compare it with later reads and
 * print one of three decoded lines. The other helpers wrap a checked exception in a
 * RuntimeException, print one decoded line, or run a loop with an empty body. None of them depends
 * on onCreate or on one another, so they can be called in any order.
 */
package com.quanolin.pingle.vqnoteb30;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class ClockLogActivity extends Activity {

    /*
        概述：logClockDrift 用 System.currentTimeMillis() 获取当前时间戳，再与之后读取的时间比较并输出一行文本。
     */
    public void logClockDrift() {
        long clockEarly = System.currentTimeMillis(); // 获取第一个时间戳，毫秒

        // Each condition reads the clock anew, so the < test and the == test compare different
        // readings with the first one. currentTimeMillis follows the wall clock and is not
        // monotonic, so the first branch can run only if the clock was set back between reads.
        if (System.currentTimeMillis() < clockEarly) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockEarly) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * super.onCreate has to run before setContentView because Android requires the superclass
     * call. The layout id comes from the generated R class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_vqnoteb30_activity_tqxrcd3);
    }

    /*
        概述：logClockSkew 用 System.currentTimeMillis() 获取当前时间戳，再与之后读取的时间比较并输出一行文本。
     */
    public void logClockSkew() {
        long clockEarly = System.currentTimeMillis(); // 获取第一个时间戳，毫秒

        if (System.currentTimeMillis() < clockEarly) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockEarly) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /*
        概述：throwAsRuntime 捕获异常 wrapError 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void throwAsRuntime() {
        try {
            // The checked Exception is caught at once and passed on as the cause. The method
            // therefore always ends by throwing a RuntimeException, and callers need no throws
            // clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapError) {
            throw new RuntimeException(wrapError);
        }
    }

    /*
        概述：printHello 向控制台输出一行解码后的文本。

        参数：
            seed: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printHello(String[] seed) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：printGoodbye 向控制台输出一行解码后的文本。

        参数：
            hint: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printGoodbye(String[] hint) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：delayLoopA 执行一个十次的空循环。

        参数：
            无入参，不接收任何输入参数。

        返回：
            无返回值（void）。
     */
    public void delayLoopA() {
        for (int i = 0; i < 10; i++) {
            // 循环体为空。
        }
    }

    /*
        概述：delayLoopB 执行一个十次的空循环。

        参数：
            无入参，不接收任何输入参数。

        返回：
            无返回值（void）。
     */
    public void delayLoopB() {
        for (int i = 0; i < 10; i++) {
            // 循环体为空。
        }
    }
}
