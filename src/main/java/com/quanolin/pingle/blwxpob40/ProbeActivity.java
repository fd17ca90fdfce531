/*
 * An Android screen whose onCreate inflates a layout resource. The remaining methods return fresh
 * Date objects, run empty loops, or throw a RuntimeException wrapping a checked Exception with a
 * decoded message.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import text.StringDecoder;

import java.util.Date;

public class ProbeActivity extends Activity {

    public Date getStartDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        // Gives the same result as getStartDate: both build a java.util.Date from the current
        // time, and each call yields a distinct object.
        return new java.util.Date();
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwStartupError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwProbeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwProbeFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Call the superclass first so the Activity is initialised before its content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_bjhkvg6);
    }
}
