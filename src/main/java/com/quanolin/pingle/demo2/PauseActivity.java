/*
 * An Android screen that inflates its layout in onCreate and keeps helper methods beside it: two
 * clock comparisons, three empty ten-step loops and two static printers. No field is shared, so
 * the helpers work the same before or after onCreate.
 */
package com.quanolin.pingle.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class PauseActivity extends Activity {

    /**
     * Takes a baseline reading, then chooses a message from fresh readings: lower, equal or
     * otherwise.
     */
    public void checkClockDrift() {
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
     * Runs ten empty iterations; it has no side effect and returns nothing.
     */
    public void pauseThree() {
        for (int i = 0; i < 10; i++) {
            }
    }

    public void pauseOne() {
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * The parent setup has to run before the content view is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_eegdig6);
    }

    /**
     * Prints one decoded line and leaves its array untouched.
     */
    public static void printHeadline(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; i++) {
            }
    }

    public static void printFooter(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * With before = 2000, a second read of 1999 prints the first message, and a third read of 2000
     * prints the second.
     */
    public void checkClockSkew() {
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
