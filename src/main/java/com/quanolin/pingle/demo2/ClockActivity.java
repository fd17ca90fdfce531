/*
 * An Android screen that shows a fixed layout, plus helpers that read the wall clock twice and
 * print one of three messages, print a single message, throw a wrapped exception, or return the
 * current date. The helpers share no fields and do not call one another, so they can be called in
 * any order.
 */
package com.quanolin.pingle.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * The first reading is the baseline; the branches below each take a fresh reading, so the
     * checks compare against different later instants.
     */
    public void compareClockTicks() {
        long before = System.currentTimeMillis();
        // With before = 1000, a reading of 999 (the clock was set back) takes this branch, 1000
        // takes the next, and 1001 falls to the else.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            // This is a third reading, not the one tested above, so a tick between the two reads
            // can still send control to the else.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockSkew() {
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
     * Ignores its array and prints one decoded message.
     */
    public static void printBanner(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printReport(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Never returns normally: the checked exception is caught at once and rethrown unchecked, with
     * the original as its cause, so callers need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate must run before setContentView, so that the activity is initialised before
     * its view tree is inflated from the layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_hsnvee4);
    }

    /**
     * A new Date is built on each call, holding the wall-clock time in milliseconds at that
     * moment.
     */
    public Date currentDate() {
        return new java.util.Date();
    }

    public void verifyClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
