/*
 * Android activity that inflates one layout in onCreate; its other methods keep no fields, share
 * no state and may run in any order. The clock checks print one of three decoded lines by
 * comparing fresh clock readings, and the failure methods never return normally.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class BannerActivity extends Activity {

    public void verifyClock() {
        long startTime = System.currentTimeMillis();

        // A later reading is below start only if the wall clock was set back; the equality test
        // takes a third reading, so start 1000, then 1000, then 1001 reaches the last branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call, and setContentView follows it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_tepwvg6);
    }

    public void rethrowFailure() {
        try {
            // decode runs inside the try, so its own exceptions are caught and wrapped too.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClock() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getLaunchDate() {
        return new Date();
    }
}
