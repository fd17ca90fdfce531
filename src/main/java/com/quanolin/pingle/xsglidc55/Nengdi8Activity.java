/*
 * Android screen that shows its layout on creation and also carries three clock comparison
 * reports, three ten-step loops with empty bodies and a method that always throws. Each report
 * takes a first reading, then compares fresh readings against it and prints one decoded message
 * per call. None of them touches the screen or any field.
 */
package com.quanolin.pingle.xsglidc55;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class Nengdi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity's onCreate must run; the framework throws SuperNotCalledException when
        // an Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content, so views in it can be
        // looked up only after this line.
        setContentView(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_nengdi8);
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        // This test holds only if the wall clock steps backward between readings, such as after a
        // system time change.
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped() {
        try {
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                throw new RuntimeException(e);
        }
    }
}
