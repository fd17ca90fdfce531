/*
 * An Android screen whose onCreate shows its layout. Alongside it are Date getters, two methods
 * that always throw a wrapped RuntimeException, ten-step loops, and a clock-order check that
 * prints one of three decoded messages.
 */
package com.quanolin.pingle.xsglidc55;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class LaunchActivity extends Activity {
    public Date fetchDate() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught and rethrown inside a
     * RuntimeException, which propagates to the caller.
     */
    public void failOnLaunch() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: if t1=500 and the next read is 499 after a clock adjustment, the first branch
     * prints.
     */
    public void compareTimes() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pollLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_dnboad3);
    }

    public Date fetchTimestamp() {
        return new Date();
    }
}
