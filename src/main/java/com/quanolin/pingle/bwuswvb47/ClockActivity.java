/*
 * Android activity that shows one layout when it is created. Its other methods share no fields and
 * do not call each other, so each one can run alone and in any order. They compare clock readings
 * and print one of three messages, throw a wrapped exception, print a message while ignoring their
 * argument, count a loop, or return the current date.
 */
package com.quanolin.pingle.bwuswvb47;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class ClockActivity extends Activity {

    public void compareClockTime() {
        // The clock is read again inside each test below, so the two comparisons can see different
        // values. With anchor 1000, a first re-read of 1000 skips the less-than branch, and a
        // second re-read of 1001 fails the equality test and falls through to the last print.
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        if (System.currentTimeMillis() == anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_bwuswvb47_activity_scdorh7);
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void compareTicks() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        if (System.currentTimeMillis() == anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinTenTimes() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

}
