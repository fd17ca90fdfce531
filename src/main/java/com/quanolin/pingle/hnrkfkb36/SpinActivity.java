/*
 * An Android activity that inflates its layout on creation and holds independent helpers without
 * fields. Three loops each step a counter to ten with empty bodies. Two methods print one of three
 * StringDecoder messages depending on how later clock reads compare with a starting read. One
 * method always throws a wrapped RuntimeException, and one returns the current Date.
 */
package com.quanolin.pingle.hnrkfkb36;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class SpinActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate has run.
        setContentView(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_rmmawg6);
    }

 public void spinLoopC() {
        // The counter increments at the end of each pass and the loop stops at 10, so it makes ten
        // empty passes. spinLoopA and spinLoopB behave the same.
        final int total = 10;
        int index = 0;
        while (index < total) {
            // intentionally empty
            index++;
        }
    }

    public void checkTimeFirst() {
        // startTime is sampled once, and every condition calls currentTimeMillis again. A start of
        // 5000 with a next read of 5000 prints the middle message, while 5002 prints the last.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTimeSecond() {
        // Same three-way choice as checkTimeFirst, using timestampA as the starting read.
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestampA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinLoopA() {
        final int outerLimit = 10;
        int outer = 0;
        while (outer < outerLimit) {
            outer++;
            // intentionally empty
        }
    }

    public void spinLoopB() {
        final int iterationCount = 10;
        int counter = 0;
        while (counter < iterationCount) {
            counter += 1;
            // intentionally empty
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception created just above, so
     * callers need not declare it.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Each call returns a new Date for the instant it is invoked.
     */
    public Date currentDate() {
        return new Date();
    }

}
