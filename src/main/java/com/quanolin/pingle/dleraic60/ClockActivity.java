/*
 * An Android Activity that shows one layout resource in onCreate. It also holds standalone helpers
 * with no shared fields: three clock probes that print one of three decoded strings, a method that
 * always throws an unchecked exception, a countdown loop, a banner printer and a Date factory.
 * None of the helpers is called from onCreate or from one another.
 */
package com.quanolin.pingle.dleraic60;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * The baseline is read once, but each condition calls currentTimeMillis again, so the two
     * tests compare against different later readings. The first branch runs only if the clock was
     * set back between reads, the second if the read falls in the baseline millisecond, and the
     * last otherwise.
     */
    public void compareClock() {
        final long startValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Same three-way test as compareClock, with a fresh clock read in each condition.
     */
    public void checkClock() {
        final long startValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * super.onCreate has to run before setContentView, and Android raises an error if an
     * Activity's onCreate skips the superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dleraic60_activity_iuecbf5);
    }

    public void verifyClock() {
        final long startValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so no throws clause is needed.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Counts a local from 10 down to 0 in ten passes and returns, without sleeping or touching any
     * field.
     */
    public void idleWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

}
