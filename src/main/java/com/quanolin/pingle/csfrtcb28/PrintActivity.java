/*
 * Android screen that shows one layout, plus unrelated helpers: a method returning a new Date,
 * three empty ten-step loops, and three static methods that each print a decoded string while
 * ignoring args.
 */
package com.quanolin.pingle.csfrtcb28;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class PrintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_zcppmd3);
    }

    // 返回当前时间
    public Date currentDate() {
        // Each call allocates a new Date holding the current time.
        return new Date();
    }

    // 空循环
    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    // 空循环
    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    // 空循环
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    // 输出一条消息
    public static void printBanner(String[] args) {
        // Static, so it can be called without an instance of this screen.
        System.out.println(StringDecoder.decode("", ""));
    }

    // 输出一条消息
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    // 输出一条消息
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
