/*
 * A screen that shows its layout when created, plus separate helpers that print decoded strings,
 * compare two wall-clock reads, always throw, or return the current time. Nothing is stored
 * between calls.
 */
package com.quanolin.pingle.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ClockStatusActivity extends Activity {

    public void logClockStatus() {
        // This read is the base, and the later read picks the branch: earlier only after a
        // backward clock change, equal within one millisecond, later otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedCause() {
        try {
            // The checked exception is caught at once and rethrown wrapped, so callers never get a
            // normal return and need no throws clause; the original stays reachable through
            // getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_wgxsqi8);
    }

    public static void logDebug(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date computeUpdateDate() {
        return new Date();
    }
}
