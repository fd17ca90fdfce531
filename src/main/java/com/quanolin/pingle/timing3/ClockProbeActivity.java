/*
 * An Android screen that shows its layout resource when created. It also carries independent
 * helpers for Date snapshots, clock comparisons, decoded console output and wrapped exceptions,
 * none of which onCreate calls and none of which share state.
 */
package com.quanolin.pingle.timing3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ClockProbeActivity extends Activity {

    public Date startDate() {
        // Each call builds a new Date for the current time, so a caller can change it without
        // affecting values returned earlier.
        return new Date();
    }

    public void rethrowFailure() {
        try {
            // Caught right away and rethrown unchecked with this exception as cause, so every call
            // ends in a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        long origin = System.currentTimeMillis();
        // Every condition takes a fresh clock reading, so the equality test compares origin with a
        // later value than the first test saw.
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same three-way comparison as compareClock: the clock is read once for origin and again in
     * each test, and one of three decoded lines is printed.
     */
    public void checkClockOrder() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call here; if it is left out, the framework throws when
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the whole content of this screen.
        setContentView(R.layout.wef_com_quanolin_pingle_whwywhb33_activity_glcjtj9);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
