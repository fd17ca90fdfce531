/*
 * Activity that shows one layout when created. Its helpers throw a wrapped exception, return new
 * Date objects or run empty ten-step loops. They share no state.
 */
package com.quanolin.pingle.timing2;

import android.app.Activity;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class SnapshotActivity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The superclass onCreate runs before the layout is set, as the window setup requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_xnqyhe4);
    }

    /**
     * Always throws a RuntimeException that wraps the checked Exception.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    /**
     * Each Date-returning method builds a new instance at call time, so two calls give separate
     * objects.
     */
    public java.util.Date currentTimestamp() {
        return new java.util.Date();
    }

    public java.util.Date createDate() {
        return new java.util.Date();
    }

    public java.util.Date snapshotDate() {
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
