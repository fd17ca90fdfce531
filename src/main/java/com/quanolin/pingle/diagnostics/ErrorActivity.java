/*
 * An Android screen that inflates its layout on creation and offers independent helpers. Three of
 * them raise a checked Exception and rethrow it wrapped in a RuntimeException, one prints a line
 * chosen by comparing successive clock readings, and three run empty ten-step loops. No fields
 * exist, so call order does not matter.
 */
package com.quanolin.pingle.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class ErrorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, because Android expects every Activity
        // subclass to call it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_aosbxo14_activity_tnsgyc2);
    }

    public void throwWrapped() {
        try {
            // The Exception is caught immediately and wrapped, so it leaves the method as an
            // unchecked RuntimeException with the original as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTimes() {
        long base = System.currentTimeMillis();
        // The clock is read again here and again in the equality test. Base 2000 with reads of
        // 2000 and then 2000 prints the middle line.
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
