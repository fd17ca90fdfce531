/*
 * Android screen that sets its layout on creation and offers standalone helpers that print a
 * decoded line, throw, loop or return the current Date. It keeps no fields, so the methods share
 * no state and can run in any order.
 */
package com.quanolin.pingle.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_fsaskb1);
    }

    public void throwWrapped() {
        try {
            // Wrapping the checked Exception in a RuntimeException lets it leave without a throws
            // clause. Callers always get the RuntimeException, with the original Exception as its
            // cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getLastDate() {
        return new Date();
    }
}
