/*
 * An Android activity that shows a fixed layout, plus standalone helpers: three clock checks that
 * print one of three messages depending on how later millisecond readings compare with a first
 * one, two methods that always end in an unchecked exception, a static printer and a short empty
 * loop. The helpers share no state and onCreate calls none of them, so they can be used in any
 * order.
 */
package com.quanolin.pingle.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class ClockCheckActivity extends Activity {

    /**
     * Each comparison calls System.currentTimeMillis again, so the branches test different
     * readings: with startTime 1000, a second read of 1000 skips the first branch, and a third
     * read of 1001 then lands in the last branch.
     */
    public void checkClockTicks() {
        long startTime = System.currentTimeMillis();
        // A later reading can only be smaller if the wall clock is stepped backwards, for example
        // by a system time change.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so no throws clause is needed and callers find the first exception as
     * getCause().
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, and ignores args entirely; the printed text depends only on what decode returns.
     */
    public static void printMessage(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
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
        // The superclass onCreate has to run before the layout is set, or the activity lifecycle
        // check fails.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_oeyskb1);
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no observable effect; the method returns without touching any
     * state.
     */
    public void idleWait() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
