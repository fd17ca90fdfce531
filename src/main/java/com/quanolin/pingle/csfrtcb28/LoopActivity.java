/*
 * Android screen that shows one layout. Its other methods are unrelated helpers: three empty
 * ten-step loops, a static printer, a method that throws a wrapped exception and two that return a
 * new Date.
 */
package com.quanolin.pingle.csfrtcb28;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_ulcqdg6);
    }

    // 空循环
    public void spinLoop() {
        // Runs ten times with no body, so it changes no state.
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
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    // 抛出异常并包装为 RuntimeException
    public void rethrowFailure() {
        try {
            // Rethrown as a RuntimeException with the caught exception as the cause; the method
            // never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 返回当前时间
    public Date currentDate() {
        return new Date();
    }

    // 返回当前时间
    public Date newDate() {
        return new Date();
    }

}
