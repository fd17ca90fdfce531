/*
 * Android screen that sets its layout in onCreate. The rest are self-contained helpers with no
 * shared fields: two clock comparisons that print a decoded line, a static printer, two empty
 * ten-step loops, and two methods that return a fresh Date.
 */
package com.quanolin.pingle.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class TimingActivity extends Activity {
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // A first reading below start means the clock went backward. Otherwise a further reading
        // decides between the same millisecond and later.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the Activity is initialized before this layout becomes its
        // view.
        setContentView(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_ghyxka0);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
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
