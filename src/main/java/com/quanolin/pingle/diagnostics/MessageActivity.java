/*
 * An Android screen that sets its layout when created. Alongside it are unrelated helpers: a clock
 * comparison that prints one of three lines, a wrapped-exception thrower, two static printers, a
 * Date factory and two empty ten-step loops. Nothing is stored between calls.
 */
package com.quanolin.pingle.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires, and then the layout resource is
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_aosbxo14_activity_mvfdyi8);
    }

    public void compareClockTimes() {
        long base = System.currentTimeMillis();
        // The helper compares two later readings against base separately. Reads of 5000 and then
        // 5001 against base 5000 reach the final branch.
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // Wrapping makes the checked Exception unchecked, so this method declares no throws
            // clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
