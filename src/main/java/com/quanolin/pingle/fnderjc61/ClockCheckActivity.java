/*
 * Android screen whose onCreate only shows its layout; the other methods share no fields and are
 * not called from it. Four clock methods compare fresh millisecond readings against a first
 * reading and print one of three decoded messages. Two methods always throw an unchecked exception
 * around a decoded message, and one returns the current time.
 */
package com.quanolin.pingle.fnderjc61;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {

    public void throwWrappedError() {
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException with it
            // as cause, so the method needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDrift() {
        long baseTime = System.currentTimeMillis();
        // Each comparison reads the clock again. With base 1000, a read of 1000 here fails this
        // test, and a later read of 1001 below also fails the equality test, so the final else
        // prints. This first branch can only run if the wall clock is set back between reads.
        if (System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void checkClockOffset() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the layout is set, as Android requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fnderjc61_activity_orndbd3);
    }

    public void checkClockJitter() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }
}
