/*
 * Android screen that sets one layout in onCreate and adds stateless helpers. These are a method
 * that always throws, a three-way clock comparison that prints one decoded line, a static print
 * routine and four identical ten-pass empty loops.
 */
package com.quanolin.pingle.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class ClockCompareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_voyillc63_activity_grtdwc2);
    }
    public void raiseFirstError() {
        try {
            // Wrapping the checked Exception in RuntimeException means the method never returns
            // normally and needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockTimes() {
        long startNow = System.currentTimeMillis();
        long endNow = System.currentTimeMillis();
        // endNow is smaller only when the wall clock moves backwards between the two reads.
        if (endNow < startNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startNow) {
            // A fresh third reading equal to startNow, e.g. 5000, 5000, 5000, selects this branch;
            // any later millisecond goes to the last one.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * The args array is never read, so any value, including null, gives the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pauseTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
