/*
 * An Android Activity whose onCreate installs a layout resource as its screen. Its other methods
 * keep no fields and work alone: they print StringDecoder.decode results, return new Date objects,
 * throw a wrapped exception, or compare clock readings.
 */
package com.quanolin.pingle.probes;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockProbeActivity extends Activity {
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStaticMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * super.onCreate has to run, since Android raises SuperNotCalledException when it is skipped.
     * Only after that does setContentView inflate the layout into this activity's window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){ super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_vtihxxb49_activity_rapmdi8);

    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public Date currentDate() {
        return new Date();
    }

    /**
     * Every path ends in a RuntimeException whose cause is the checked Exception, and callers can
     * reach that cause through getCause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }


    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockOrder() {
        long startClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


}
