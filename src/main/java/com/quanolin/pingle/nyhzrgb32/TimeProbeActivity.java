/*
 * Activity that sets its layout in onCreate and carries independent helpers. There is a
 * clock-order logger, a method that always throws unchecked, an empty ten-step loop, three static
 * printers that ignore args, and a Date factory.
 */
package com.quanolin.pingle.nyhzrgb32;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class TimeProbeActivity extends Activity {

    public void logClockSkew() {
        long start = System.currentTimeMillis();

        // Each comparison reads the clock anew. With start 5000, a read of 5000 takes the middle
        // branch and 5001 the last.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown only after super.onCreate has set up the activity.
        setContentView(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_yrrmfi8);
    }
}
