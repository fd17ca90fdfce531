/*
 * Android screen that inflates one layout in onCreate; its other methods share no state and are
 * not called by the class itself. Three compare successive System.currentTimeMillis readings and
 * print one of three decoded strings, two throw a wrapped exception, and two static methods print
 * a decoded string.
 */
package com.quanolin.pingle.csfrtcb28;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class ClockActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_ummnob1);
    }

    // 先记下当前时间，再与重新读取的时间比较，按结果输出
    public void compareClock() {
        // Each test reads the clock again, so the equality check uses a third reading: with t1 =
        // 1000, a second read of 1000 fails the less-than test, and a third read of 1001 reaches
        // the last branch.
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
    public void checkClockOrder() {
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
            // The checked Exception is caught at once and rethrown as a RuntimeException that
            // carries it as the cause, so the method never returns normally and needs no throws
            // clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 抛出异常并包装为 RuntimeException
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 输出一条消息
    public static void printBanner(String[] args) {
        // args is ignored.
        System.out.println(StringDecoder.decode("", ""));
    }

    // 输出一条消息
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
