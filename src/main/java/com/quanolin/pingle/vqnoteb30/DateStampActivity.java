package com.quanolin.pingle.vqnoteb30;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class DateStampActivity extends Activity {

    /*
        概述：wrapError 捕获异常 err 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void wrapError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_vqnoteb30_activity_wucvme4);
    }

    /*
        概述：wrapFault 捕获异常 flaw 后，将其包装为 RuntimeException 抛出。

        参数：
            无。

        返回：
            本方法不返回，直接抛出 RuntimeException。
     */
    public void wrapFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    /*
        概述：printWelcome 向控制台输出一行解码后的文本。

        参数：
            lead: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printWelcome(String[] lead) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：printFarewellNote 向控制台输出一行解码后的文本。

        参数：
            article: 未使用。

        返回：
            无返回值（void）。
     */
    public static void printFarewellNote(String[] article) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /*
        概述：createDateOne 返回一个表示当前时间的 Date 对象。

        参数：
            无入参，不接收任何输入参数。

        返回：
            返回 java.util.Date 类型结果。
     */
    public Date createDateOne() {
        return new Date();
    }

    /*
        概述：createDateTwo 返回一个表示当前时间的 Date 对象。

        参数：
            无入参，不接收任何输入参数。

        返回：
            返回 java.util.Date 类型结果。
     */
    public Date createDateTwo() {
        return new Date();
    }

    /*
        概述：stampDate 返回一个表示当前时间的 Date 对象。

        参数：
            无入参，不接收任何输入参数。

        返回：
            返回 java.util.Date 类型结果。
     */
    public Date stampDate() {
        return new Date();
    }
}
