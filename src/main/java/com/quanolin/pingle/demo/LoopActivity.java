/*
 * An Activity that inflates its layout when created and carries a wrapped-exception raiser, a
 * clock comparison, a static print method and several counting loops; nothing is shared between
 * them.
 */
package com.quanolin.pingle.demo;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class LoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first; the layout resource is then inflated as this Activity's
        // content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_brfugj9);
    }


    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void compareTime() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            // With time1 = 2000, a second reading of 2000 and a third of 2000, this line prints; a
            // third of 2001 would skip it.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
