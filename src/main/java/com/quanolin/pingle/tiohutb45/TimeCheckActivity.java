/*
 * An activity that sets one layout in onCreate and carries three near-identical clock checks
 * (logElapsed, logTimeCheck, logTimeStatus), plus two static printers, an empty loop and a Date
 * getter. Each check stores one System.currentTimeMillis reading and then reads the clock again
 * for each comparison. The branch taken therefore depends on how the clock moves between those
 * reads. Members share no state.
 */
package com.quanolin.pingle.tiohutb45;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class TimeCheckActivity extends Activity {

    /**
     * 比较两次读取的系统时间并打印结果
     */
    public void logElapsed() {
        // 获取当前系统时间，用于后续比较
        long lastDate = System.currentTimeMillis();
        // 比较当前时间与之前的时间，并记录相应的日志信息
        if (System.currentTimeMillis() < lastDate) {
            // 当前时间早于之前的时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastDate) {
            // 当前时间等于之前的时间
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于之前的时间
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 记录当前时间与先前读取时间的比较结果
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒）
     */
    public void logTimeCheck() {
        // 获取当前系统时间（毫秒级）
        long previousDate = System.currentTimeMillis();

        // 比较当前时间与目标时间
        if (System.currentTimeMillis() < previousDate) {
            // Possible only if wall-clock time was adjusted backwards after previousDate was read.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == previousDate) {
            // Needs the later reads to land in the same millisecond as previousDate, for example
            // base 5000, then 5000 in the first test and 5000 in this one.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Reached when this third read exceeds previousDate, for example 5000, then 5000, then
            // 5001, even though the middle read matched.
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout with this generated id and makes it the activity's content view.
        setContentView(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_rjkave4);
    }

    /**
     * 比较两次读取的系统时间并打印结果
     */
    public void logTimeStatus() {
        // 使用当前时间作为时间戳
        long lastDate = System.currentTimeMillis();

        // 比较当前时间与目标时间
        if (System.currentTimeMillis() < lastDate) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastDate) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 向标准输出打印一行解码后的文本
     *
     * @param args 命令行参数数组，当前方法不使用该参数
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 向标准输出打印一行解码后的文本
     *
     * @param args 命令行参数数组，当前方法不使用该参数
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 空循环行为
     */
    public void spinWait() {
        for (int i=0; i<10; i++){}
    }

    /*
     * 创建并返回一个 Date 实例
     */
    public Date getTimestamp() {
        // Each call allocates a new Date holding the milliseconds at allocation.
        return new Date();
    }
}
