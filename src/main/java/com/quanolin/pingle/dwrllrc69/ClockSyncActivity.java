/*
 * Activity that sets its layout in onCreate. It also carries static printers, two empty-loop
 * methods, a three-way clock comparison and two Date getters, none of which onCreate calls.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class ClockSyncActivity extends Activity {
    public static void showFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Each call creates a Date for now, so getSessionEnd and getSessionStart hold no session
     * state.
     */
    public Date getSessionEnd() {
        return new Date();
    }

    public void logClockDrift() {
        long t1 = System.currentTimeMillis();
        // A reading below t1 means the wall clock went back, and an equal reading means it fell in
        // the same millisecond as t1.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_gafwij9);
    }

    public Date getSessionStart() {
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) ;
    }

}
