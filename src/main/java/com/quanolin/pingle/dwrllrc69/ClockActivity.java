/*
 * An Android screen that sets its layout in onCreate and holds independent helpers: two clock
 * comparisons, three methods that always throw an unchecked exception, a counting loop and a date
 * getter. No method reads or writes fields, so they can be called in any order.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {
    public void compareTimeStart() {
        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be adjusted, so a second read
        // can be smaller than now; only then does this first branch print.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            // Wrapping the checked exception in a RuntimeException lets the method declare no
            // throws clause; the original stays reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedHalt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedStop() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_umlfhf5);
    }

    public void compareTimeEnd() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void loopBusy() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateUpdated() {
        // A fresh Date holding the current time is built on every call.
        return new Date();
    }
}
