/*
 * An Android screen that sets its layout when created. Beside it sit four static methods that each
 * print one decoded line to standard output, a clock comparison, a ten-pass loop and a
 * current-Date helper, none tied to the screen's state.
 */
package com.quanolin.pingle.timing3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class PrintProbeActivity extends Activity {
    public void compareClock() {
        long origin = System.currentTimeMillis();
        // A new reading in each test: with origin 2000, reads of 2000 and then 2001 reach the last
        // branch.
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        // Static, so it can be called without an instance; it writes one decoded line to standard
        // output.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printLog(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call; leaving it out makes the framework throw.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as this screen's view.
        setContentView(R.layout.wef_com_quanolin_pingle_whwywhb33_activity_jbtomd3);
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // Returns a fresh Date for the current millisecond.
        return new Date();
    }
}
