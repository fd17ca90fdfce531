/*
 * Android screen that only sets its layout in onCreate; its other methods share no state and are
 * not called from it. Three clock methods print one of three decoded messages after comparing
 * fresh millisecond reads with a first reading. One method throws an unchecked exception around a
 * decoded message, and the rest print a message, loop idly or return the current time.
 */
package com.quanolin.pingle.fnderjc61;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class TimingActivity extends Activity {

    public void checkClockDrift() {
        long baseTime = System.currentTimeMillis();
        // The clock is read again here and again in the equality test. With baseTime 500, reads of
        // 500 then 500 print the middle message, while 500 then 501 print the last one.
        if (System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fnderjc61_activity_yoywza0);
    }

    public void checkClockOffset() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockJitter() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
