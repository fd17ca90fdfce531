/*
 * An Android Activity that sets its layout in onCreate. It also offers a three-way clock
 * comparison that prints a decoded line, a method that always throws a wrapped failure, two static
 * printers, empty loops and a Date factory, and none of these touches the view.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.KeyHolder;

import java.util.Date;

public class TraceActivity extends Activity {

    /**
     * Example: t is 2000, and the next two reads give 2000 and 2000, so the equal branch prints.
     */
    public void traceClockAdvance() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * Keeps the required order: base onCreate first, then the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_layqdc2);
    }

    /**
     * Any Exception raised in the try, including one from decode, reaches the caller as the cause
     * of a RuntimeException.
     */
    public void throwTraceFailure() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any Activity instance. The args array is ignored.
     */
    public static void printLayoutBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public static void printTraceSummary(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public void traceIdleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date at the time of the call.
     */
    public Date traceTimestamp() {
        return new Date();
    }

    /**
     * Ten empty iterations, the same loop as traceIdleCycle.
     */
    public void traceIdleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
