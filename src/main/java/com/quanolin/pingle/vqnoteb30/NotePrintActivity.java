package com.quanolin.pingle.vqnoteb30;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class NotePrintActivity extends Activity {

    /*
        概述：throwWrappedError 捕获异常 err 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_vqnoteb30_activity_xziukj9);
    }

    /*
        概述：printIntro 向控制台输出一行解码后的文本。

        参数：
            marker: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printIntro(String[] marker) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：printOutro 向控制台输出一行解码后的文本。

        参数：
            hint: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printOutro(String[] hint) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：printNote 向控制台输出一行解码后的文本。

        参数：
            marker: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printNote(String[] marker) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：spinSlow 执行一个十次的空循环。

        参数：
            无入参，不接收任何输入参数。

        返回：
            无返回值（void）。
     */
    public void spinSlow() {
        for (int i = 0; i < 10; i++) {
            // 循环体为空。
        }
    }

    /*
        概述：spinFast 执行一个十次的空循环。

        参数：
            无入参，不接收任何输入参数。

        返回：
            无返回值（void）。
     */
    public void spinFast() {
        for (int i = 0; i < 10; i++) {
            // 循环体为空。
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
        return new Date();
    }
}
