/*
 * An Android activity whose onCreate only inflates a fixed layout. Lifecycle callbacks never call
 * its other methods. Two print one of three decoded messages based on clock reads, a static one
 * prints a fixed line, three return a new current Date, and one loops idly.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class IdleActivity extends Activity {

    /**
     * Up to three clock reads happen here: one for start and one for each comparison that is
     * reached.
     */
    public void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each Date-returning method here gives a separate object holding the time of its own call.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date makeStamp() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first so the framework can set up the activity before the
        // layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_telqri8);
    }

    public Date latestDate() {
        return new Date();
    }

    /**
     * The empty loop neither blocks nor yields.
     */
    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * With start 3000, reads of 3000 and then 3000 take the middle branch, which shows that two
     * quick reads can be equal.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
