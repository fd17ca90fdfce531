/*
 * Activity that shows one layout when created and holds independent helpers. Two of them throw a
 * checked exception and rethrow it wrapped. Another prints one of three decoded messages after
 * comparing clock readings. The rest return a new Date or run an empty ten-step loop. No state is
 * shared, so call order does not matter.
 */
package com.quanolin.pingle.timing2;

import android.app.Activity;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class ClockSkewActivity extends Activity {
    /**
     * Never returns normally: the checked Exception is caught and rethrown as a RuntimeException
     * with it as the cause, so callers need no throws clause.
     */
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Runs the superclass setup first so that setContentView has a prepared window to inflate
        // the layout into.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_tgtwbh7);
    }

    /**
     * A clock that steps backwards between reads selects the first message. The same millisecond
     * selects the second, and a reading such as 501 against a start of 500 selects the third.
     */
    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Counts i from 0 to 9 with an empty body and changes no state.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }}
