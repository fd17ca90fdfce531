/*
 * An Android screen that sets its layout when created. It also carries two methods that wrap a
 * checked Exception in a RuntimeException, three that return new Date objects for the current
 * time, and two empty ten-step loops. All are independent.
 */
package com.quanolin.pingle.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, as Android requires, before the layout is applied.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_aosbxo14_activity_uqamga0);
    }

    public void throwWrapped() {
        try {
            // The Exception is caught within this method and leaves it only as the cause of a
            // RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Each call returns its own Date set to the current millisecond.
        return new java.util.Date();
    }

    public Date currentTimestamp() {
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

    public Date createDate() {
        return new java.util.Date();
    }
}
