/*
 * An Android screen that sets its layout in onCreate, with two identical clock checks, three
 * static printers that ignore their arguments, and two current-date getters. It has no fields, so
 * each method's outcome depends only on the clock and the decoder's output.
 */
package com.quanolin.pingle.pgpprqc68;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class Nkcvkh7Activity extends Activity {
    public void printTimeComparison() {
        long startTime = System.currentTimeMillis();
        // The if/else-if/else chain guarantees exactly one message prints per call, whatever the
        // readings return.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        // Same logic as printTimeComparison: one start reading, then separate reads for the
        // less-than and equality tests.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        // Prints one line to standard output, which Android routes to the system log by default
        // rather than to the screen.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Built fresh, so it matches getCurrentDate only if both run within the same millisecond.
     */
    public Date getTimestamp() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation after a configuration change, so the layout
        // is inflated again each time.
        setContentView(R.layout.wef_com_quanolin_pingle_pgpprqc68_activity_nkcvkh7);
    }
}
