/*
 * An Android screen that inflates its layout in onCreate and offers standalone helpers: an
 * always-throwing method, two static printers, a counting loop and three date getters. None share
 * state.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class SaluteActivity extends Activity {
    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            // The checked exception leaves as a RuntimeException cause, so callers need no throws
            // clause.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_lkzura0);
    }

    public static void printSalute(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printClosing(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateNow() {
        // Each of the three date getters builds a separate Date at call time; none caches a value.
        return new Date();
    }

    public void runQuietLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateToday() {
        return new Date();
    }

    public Date dateStamp() {
        return new Date();
    }
}
