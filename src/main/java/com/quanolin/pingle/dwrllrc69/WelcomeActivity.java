/*
 * An Android screen that sets its layout in onCreate and carries independent helpers: an
 * always-throwing method, a three-way clock comparison, a static printer, two counting loops and
 * two date getters. Nothing is shared between them.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class WelcomeActivity extends Activity {
    public void throwWrappedFault() {
        try {
            // The checked Exception is caught at once and rethrown unchecked, with the original as
            // cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_ntbvdh7);
    }

    public void compareTimeOrder() {
        long now = System.currentTimeMillis();
        // A second clock read below now means the wall clock was set back; an equal read means the
        // same millisecond.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopQuiet() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateMoment() {
        // A new Date holding the moment of the call.
        return new Date();
    }

    public Date dateRecorded() {
        return new Date();
    }
}
