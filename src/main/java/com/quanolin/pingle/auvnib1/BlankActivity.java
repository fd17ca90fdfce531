/*
 * An Android activity that only shows a fixed layout on creation. No lifecycle callback calls its
 * other public methods. Each of them works alone: it throws a wrapped exception, prints one
 * decoded message picked by comparing clock reads, or returns a new Date for the current moment.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call before the layout is set, and an activity that
        // skips it fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_stqeqe4);
    }

    public void throwException() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so the method never returns normally and callers need no throws
            // clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        // Every comparison below reads the clock again, so each branch tests start against a later
        // read. For example, with start 1000, a first read of 1000 and a second read of 1001 fall
        // through to the last branch.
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
     * args is ignored; the method prints one decoded line each time it is called.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call builds a separate Date, so changing one caller's copy leaves the others unchanged.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

}
