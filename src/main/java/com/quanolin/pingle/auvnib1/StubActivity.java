/*
 * An Android activity that inflates a fixed layout in onCreate and holds no state. Its other
 * methods run only when called directly. They throw wrapped exceptions, print a decoded message
 * picked by clock reads, print a fixed static line, return a new Date, or run empty loops.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class StubActivity extends Activity {

    /**
     * The first branch needs the clock to move backwards between reads. Otherwise equality picks
     * the middle branch and anything later picks the last.
     */
    public void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwUnexpected() {
        // The method never completes normally, since the checked Exception is always rethrown
        // inside a RuntimeException.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout inflation must follow the super call, which prepares the activity's window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_vouqvf5);
    }

    public void throwOverflow() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is unused, so the same line prints for any input.
     */
    public static void printLog(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call yields its own Date instance.
     */
    public Date makeDateLog() {
        return new Date();
    }

    /**
     * Both cycle methods run ten empty passes and return without sleeping.
     */
    public void spinCycle() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void waitCycle() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

}
