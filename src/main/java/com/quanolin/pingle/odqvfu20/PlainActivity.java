/*
 * Inflates its layout in onCreate and also carries standalone helpers: a clock comparison that
 * prints a decoded string, a wrap-and-throw method, a static printer, three empty ten-step loops
 * and a Date factory. No fields link these methods.
 */
package com.quanolin.pingle.odqvfu20;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class PlainActivity extends Activity {
    /**
     * The "==" test reads the clock later than the "<" test, so t1 = 10 with reads of 10 and 11
     * reaches the else branch.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if the superclass onCreate is not called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_odqvfu20_activity_lsctzf5);
    }


    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public java.util.Date currentDate() {
        return new java.util.Date();
    }


    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
