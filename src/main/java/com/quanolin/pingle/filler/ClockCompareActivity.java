/*
 * An Android activity that displays its layout in onCreate; its other public methods are separate
 * and share no fields. Two methods turn a checked exception into an unchecked one. Three print one
 * of three decoded lines, chosen by comparing later wall-clock readings with a first reading. Two
 * static methods each print one decoded line.
 */
package com.quanolin.pingle.filler;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class ClockCompareActivity extends Activity {
    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown as
     * a RuntimeException with the original as its cause, so callers need no throws clause and can
     * reach the decoded message through getCause().
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition calls currentTimeMillis again, so the two tests compare different readings
     * with startTime. With startTime 1000, a first recheck of 1000 and a second recheck of 1001,
     * the else branch prints even though the clock had not moved at the first test.
     */
    public void compareClockTimes() {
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
        // Android requires super.onCreate before any other setup. Without it the framework throws
        // when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fnderjc61_activity_abehef5);
    }

    public void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockComparison() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
