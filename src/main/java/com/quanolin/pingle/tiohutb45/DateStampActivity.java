/*
 * An activity that inflates its own layout in onCreate and holds helpers that share no fields.
 * They are a timestamp-ordering check that prints one of three decoded lines, a method that always
 * throws, two static printers, and three Date getters. None of the helpers reads activity state,
 * so they work the same before or after onCreate.
 */
package com.quanolin.pingle.tiohutb45;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class DateStampActivity extends Activity {
    /**
     * 记录当前时间与过去的时间进行比较
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒）
     */
    public void logTimeAction() {
        // 获取当前系统时间（毫秒），用于后续时间比较
        long startTime = System.currentTimeMillis();

        // 比较当前时间与之前保存的时间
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the generated R layout id, so renaming that layout resource changes this constant
        // and must be mirrored here.
        setContentView(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_rqzenh7);
    }

    public void throwRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 向标准输出打印一行解码后的文本
     *
     * @param args 未使用
     */
    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 向标准输出打印一行解码后的文本
     *
     * @param args 命令行参数数组，当前方法不使用该参数
     */
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 创建并返回一个 Date 实例
     */
    public Date getLastDate() {
        // getLastDate, getStartDate and getEndDate each allocate a separate Date at call time, so
        // back-to-back calls can differ by some milliseconds and equal values are not guaranteed.
        return new Date();
    }

    /**
     * 创建并返回一个 Date 实例
     */
    public Date getStartDate() {
        return new Date();
    }

    /**
     * 创建并返回一个 Date 实例
     */
    public Date getEndDate() {
        return new Date();
    }
}
