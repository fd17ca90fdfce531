/*
 * An activity that shows its layout in onCreate and otherwise exposes self-contained helpers. Each
 * of three clock checks saves one millisecond reading and prints one of three decoded lines after
 * comparing it with fresh reads. The others are a static printer, an empty counting loop and two
 * Date getters. The helpers share no fields and do not depend on onCreate having run.
 */
package com.quanolin.pingle.tiohutb45;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class TimeStateActivity extends Activity {
    /*
     * 记录两个时间点的顺序关系
     * 使用 System.currentTimeMillis() 获取当前时间作为基准
     */
    public void logTimeOrdering() {
        // 获取当前系统时间的毫秒级时间戳
        long startTime = System.currentTimeMillis();

        // 比较当前时间与之前的时间
        if (System.currentTimeMillis() < startTime) {
            // 当前时间早于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // 当前时间等于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于之前时间
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /*
     * 记录当前时间与先前读取时间的比较结果
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒级）
     */
    public void logTimeMatch() {
        // 获取当前系统时间（毫秒级），用于后续时间比较
        long startTime = System.currentTimeMillis();

        // 比较当前时间与目标时间
        if (System.currentTimeMillis() < startTime) {
            // 当前时间早于目标时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // 当前时间等于目标时间
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于目标时间
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Android calls this once each time the activity instance is created, passing null on a first
     * launch and the saved bundle when the activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout with this generated id and makes it the activity's whole content
        // view.
        setContentView(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_uujtvd3);
    }

    /*
     * 记录当前系统时间的状态信息
     * 获取当前时间戳并与之前记录的时间进行比较
     */
    public void logTimeState() {
        // 获取当前系统时间的毫秒级时间戳
        long startTime = System.currentTimeMillis();

        // 比较当前时间与之前记录的时间
        if (System.currentTimeMillis() < startTime) {
            // 当前时间早于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // 当前时间等于之前时间
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // 当前时间晚于之前时间
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 向标准输出打印一行解码后的文本
     *
     * @param args 未使用
     */
    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 执行一个空的计数循环
     */
    public void countLoop() {
        // Loops i from 0 to 9 with nothing in the body, so it returns almost at once and changes
        // no state.
        for (int i=0; i<10; i++){}
    }

    /**
     * 创建并返回一个 Date 实例
     */
    public Date getBirthDate() {
        // getBirthDate and getDueDate both return the moment of the call rather than any stored
        // date.
        return new Date();
    }

    /**
     * 创建并返回一个 Date 实例
     */
    public Date getDueDate() {
        return new Date();
    }
}
