/*
 * An Android activity that sets a fixed layout on creation and keeps no fields. Its other methods
 * stand alone. Two throw a wrapped exception, one prints a decoded message chosen by clock
 * comparisons, two static ones print fixed lines, one returns the current Date, and one runs an
 * empty loop.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class PlainActivity extends Activity {

    public void throwRuntime() {
        // Any Exception thrown in this try, from the decode call too, is rethrown as the cause of
        // a RuntimeException.
        try {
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

    /**
     * Only one of the three printlns runs. Which one depends on reads taken after start, since
     * each test reads the clock again.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super first is required by the framework, and the layout is attached only after
        // it returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_tfnqda0);
    }

    /**
     * The static printers do not use args.
     */
    public static void printHello(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Returns a freshly allocated Date for the call's moment.
     */
    public Date makeDateStamp() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body and no delay.
     */
    public void pauseLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

}
