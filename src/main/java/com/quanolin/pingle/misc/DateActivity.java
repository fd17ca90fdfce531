/*
 * Android Activity that shows one layout on creation; its other methods touch no fields, and read
 * the clock to pick a printed line, print a decoded line, build Date objects or loop without
 * effect.
 */
package com.quanolin.pingle.misc;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run or the framework throws SuperNotCalledException; setContentView
        // then inflates the layout resource as this screen's view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dylxggc58_activity_ewnfbe4);
    }


    public void logClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    /**
     * Output does not depend on msg, so a null array prints the same line.
     */
    public static void printMessage(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }

    public Date createDate() {
        return new Date();
    }


    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }


    public Date createTimestamp() {
        return new Date();
    }


    public Date createNow() {
        return new Date();
    }


    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
