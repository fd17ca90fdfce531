/*
 * Activity that shows one layout in onCreate. Its extra methods print, compare clock readings,
 * return new Dates or count briefly, and none relies on another or on the activity's state.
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
public class TimestampActivity extends Activity {

    public Date getTimestamp() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockSkew() {
        // Same three-way check as checkClockTicks: an earlier, equal or later second reading
        // selects which decoded message is printed.
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void waitBriefly() {
        // Both waitBriefly and spinDelay run ten empty iterations and return.
        for (int i = 0; i < 10; i++);
    }

    public void checkClockTicks() {
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's view, which needs
        // super.onCreate to have finished first.
        setContentView(R.layout.wef_com_quanolin_pingle_dwilze4_activity_pvlalh7);
    }
}
