/*
 * An Android screen that inflates its layout on creation and offers helpers that compare
 * wall-clock reads, print decoded text, return the current time or throw an unchecked error. The
 * helpers share no fields and can run in any order.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import text.StringDecoder;

import java.util.Date;

public class CalibrateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_piurbj9);
    }

    public void calibrateClockSkew() {
        long skewBaseline = System.currentTimeMillis();
        // Each test takes a fresh clock read, so the two tests see different instants. With the
        // baseline at 1000, a first re-read of 1000 and a second of 1001 falls through to the last
        // branch.
        if (System.currentTimeMillis() < skewBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == skewBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwCalibrateError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void calibrateClockDrift() {
        long driftBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < driftBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == driftBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getCalibrateTime() {
        return new Date();
    }


    public java.util.Date getCalibrateDate() {
        return new java.util.Date();
    }

    public void pauseCalibrate() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printCalibrateHeader(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
