/*
 * An Android screen that inflates one layout in onCreate and carries standalone helpers: two
 * methods that always end in an unchecked exception, a clock comparison that prints one of three
 * lines, a static printer, two counting loops and a date getter. No fields are shared, so the
 * helpers need no call order.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class AnnouncementActivity extends Activity {
    public void throwWrappedFault() {
        try {
            // The message text comes from StringDecoder; if decode itself throws, that exception
            // is caught below and wrapped the same way.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedReason() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareTimeNext() {
        long now = System.currentTimeMillis();
        // The clock is read twice: this branch runs only if the wall clock was set back between
        // reads, the next one when both reads fall in the same millisecond.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as Android requires it before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_qfrhvi8);
    }

    public static void printAnnouncement(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateNext() {
        // Each call returns a new Date fixed at the moment of the call.
        return new Date();
    }

    public void tockLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
