/*
 * An Android screen that shows a layout resource, plus helpers that do not touch activity state.
 * Three identical clock checks print one of three decoded lines depending on how later clock
 * readings compare with a first one. Two counting loops run ten steps each, and two factories
 * return the current time as a Date. No field is shared, so the helpers can run in any order and
 * before onCreate.
 */
package com.quanolin.pingle.afgaarb43;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {
    
    /**
     * The first branch can only run if the wall clock is set back between reads, because
     * currentTimeMillis follows system time rather than a steady counter.
     */
    public void printClockStatusFirst() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first; the framework fails creation if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_afgaarb43_activity_wxgzvc2);
    }

    
    public void printClockStatusSecond() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    public void printClockStatusThird() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    /**
     * Ten increments of a local, from 0 to 10, with no lasting effect.
     */
    public void spinLoopFirst() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    
    public void spinLoopSecond() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    
    /**
     * Each call builds a new mutable Date holding the time at construction, so callers can change
     * it without affecting other callers.
     */
    public Date createTimestamp() {
        return new Date();
    }

    
    /**
     * Behaves the same as createTimestamp; two quick calls may hold equal times.
     */
    public Date createTimestampAgain() {
        return new Date();
    }

    
}
