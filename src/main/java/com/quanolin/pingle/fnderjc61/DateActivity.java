/*
 * Android screen that only sets its layout in onCreate. Its other methods stand alone: some return
 * new Date objects for the current time, some run empty ten-step loops, and some throw a
 * RuntimeException that wraps a checked Exception with a decoded message.
 */
package com.quanolin.pingle.fnderjc61;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fnderjc61_activity_vxcrci8);
    }

    /**
     * Each call builds a new Date at the moment of the call, so two calls may differ by a few
     * milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }
}
