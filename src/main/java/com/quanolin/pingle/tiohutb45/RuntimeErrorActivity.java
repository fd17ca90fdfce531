/*
 * An activity whose onCreate shows one layout and whose other members are independent. Two methods
 * always raise a RuntimeException wrapping a checked Exception with a decoded message. The rest
 * are a clock-ordering check, two static printers, a Date getter and an empty loop. None of them
 * touches the activity's view or any field.
 */
package com.quanolin.pingle.tiohutb45;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class RuntimeErrorActivity extends Activity {
    /**
     * Callers must be ready for RuntimeException. The try/catch turns the checked Exception into
     * an unchecked one, so the method needs no throws clause.
     */
    public void throwLoginError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_yklafc2);
    }

    public void raiseLoginFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 记录当前时间与先前读取时间的比较结果
     * 使用 System.currentTimeMillis() 获取当前系统时间（毫秒）
     */
    public void logTimeLogin() {
        // 获取当前系统时间（毫秒级）
        long startTime = System.currentTimeMillis();

        // 比较当前时间与目标时间
        if (System.currentTimeMillis() < startTime) {
            // Taken only when the system clock moved backwards between the base read and this
            // comparison.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 向标准输出流打印一行解码后的文本
     *
     * @param args 命令行参数数组，当前方法中未使用该参数
     */
    public static void printLoginHint(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 向标准输出流打印一行解码后的文本
     *
     * @param args 命令行参数数组，当前方法中未使用该参数
     */
    public static void printLoginNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
     * 创建并返回一个 Date 实例
     */
    public Date getSessionDate() {
        // Returns the time of this call, not any stored session start.
        return new Date();
    }

    /**
     * 空循环行为
     */
    public void waitForInput() {
        for (int i=0; i<10; i++){}
    }
}
