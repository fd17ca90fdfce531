/*
 * An Android activity that shows one layout when created and also carries standalone helpers.
 * These are a clock-ordering check that prints a decoded line, a method that always ends in an
 * unchecked exception, a static printer, and four getters that each return a new Date for the
 * moment of the call.
 */
package com.quanolin.pingle.tiohutb45;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class DateRecordActivity extends Activity {

    /**
     * 比较两次读取的系统时间并输出相应信息
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒）
     */
    public void logTimeGap() {
        // 获取当前系统时间（毫秒），用于后续比较
        long lastDate = System.currentTimeMillis();

        // 比较当前系统时间与之前记录的时间
        if (System.currentTimeMillis() < lastDate) {
            // 当前时间早于之前记录的时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastDate) {
            // 当前时间与之前记录的时间相等
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于之前记录的时间
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call during onCreate; skipping it makes the framework
        // throw once creation returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_xlifzi8);
    }

    /**
     * Never returns normally: the checked Exception built here is caught at once and rethrown
     * inside a RuntimeException, which keeps the original as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 向标准输出流打印一行解码后的文本
     */
    public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
     * 创建并返回一个 Date 实例
     */
    public Date getReleaseDate() {
        return new Date();
    }

    /*
     * 创建并返回一个 Date 实例
     */
    public Date getPublishDate() {
        return new Date();
    }

    /*
     * 创建并返回一个 Date 实例
     */
    public Date getExpiryDate() {
        return new Date();
    }

    /*
     * 创建并返回一个 Date 实例
     */
    public Date getModifiedDate() {
        return new Date();
    }
}
