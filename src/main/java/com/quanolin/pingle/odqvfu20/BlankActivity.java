/*
 * Shows one layout when Android creates the activity, and holds independent helpers that print or
 * throw strings from StringDecoder.decode, compare clock readings, or return a new Date. No fields
 * are declared, so the methods share no state and can be called in any order.
 */
package com.quanolin.pingle.odqvfu20;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class BlankActivity extends Activity {
    public void throwUnchecked() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if onCreate returns without calling the superclass version.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_odqvfu20_activity_dupgkg6);
    }


    /**
     * Each test reads the clock again. With t1 = 1000, a second read of 1000 and a third read of
     * 1001, both tests fail and the last branch prints.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    /**
     * Catches its own checked Exception, so every call ends in a RuntimeException with that
     * exception as its cause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public java.util.Date currentDate() {
        return new java.util.Date();
    }


    public java.util.Date startDate() {
        return new java.util.Date();
    }


    public java.util.Date lastUpdate() {
        return new java.util.Date();
    }
}
