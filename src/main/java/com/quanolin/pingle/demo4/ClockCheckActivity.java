/*
 * Sets up an Android screen from one layout resource and adds helpers that read the system clock,
 * build Date values, spin short empty loops or throw. The three clock methods share one pattern:
 * two back-to-back millisecond readings, then a third, choose which of three decoded lines goes to
 * standard output. The class has no fields, so no call depends on another having run first.
 */
package com.quanolin.pingle.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to be called, and the framework throws if it
        // is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_voyillc63_activity_dqkzne4);
    }
    public void raiseFirstError() {
        try {
            // The checked Exception is caught at once and rethrown wrapped in RuntimeException, so
            // the method never returns normally and callers need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void verifyClockSequence() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so time2 is smaller only if the clock is set
        // back between the two reads; that case is tested first.
        if (time2 < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            // Reached when a third reading still equals time1, e.g. 1000, 1000, 1000; readings
            // 1000, 1000, 1001 fall through to the last branch.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockOrder() {
        long firstCheck = System.currentTimeMillis();
        long secondCheck = System.currentTimeMillis();
        if (secondCheck < firstCheck) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * Each call builds a new Date stamped at the moment of the call.
     */
    public Date getCurrentDate() {
        return new java.util.Date();
    }
    public void pauseTicks() {
        // Ten iterations with an empty body and no side effects.
        for (int z = 0; z < 10; z++) {
        }
    }
    public Date getStartDate() {
        return new java.util.Date();
    }
    public void compareClockTimes() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
