/*
 * Activity that shows one layout in onCreate. Its other methods share no state and none calls
 * another: each prints decoded text, throws, returns a fresh Date or counts briefly.
 */
package com.quanolin.pingle.dwilze4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

/**
 * 活动类，用于Android应用程序。
 */
public class BannerActivity extends Activity {

    public void raiseWrapped() {
        try {
            // The method always ends in a RuntimeException whose getCause() is this checked
            // Exception, so callers need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++);
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkClockDelta() {
        long startTimeMillis = System.currentTimeMillis();
        // Each comparison reads the clock again. With a start of 1000, reads of 1000 and then 1001
        // pass neither test and reach the last branch.
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwilze4_activity_usahwg6);
    }
}
