/*
 * Activity that shows one layout when created and carries standalone helpers that classify clock
 * readings, print decoded text to standard output, return new Date objects and run ten-step loops.
 * The helpers share no fields and do not call each other, so they can be called in any order.
 */
package com.quanolin.pingle.timing2;

import android.app.Activity;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class BannerActivity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The superclass setup has to run before setContentView, because the layout is attached to
        // the window that this call prepares.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_ujxlgj9);
    }

    /**
     * Each comparison reads the clock again, so for example startTime 1000 with readings 1000 and
     * then 1001 fails both the "<" and "==" tests and prints the third message.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Static, and the argument array is never read; it prints a single decoded line.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call returns a new Date set to the moment of the call.
     */
    public java.util.Date createDate() {
        return new java.util.Date();
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public java.util.Date snapshotDate() {
        return new java.util.Date();
    }}
