/*
 * Android Activity whose onCreate sets one layout; its helper methods share no state and are not
 * called from onCreate, covering a clock-comparison print, a wrapped throw, two Date factories and
 * three empty ten-step loops.
 */
package com.quanolin.pingle.misc;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {

    public void logClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required call; leaving it out makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dylxggc58_activity_apqfej9);
    }


    public void wrapFailure() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date createDate() {
        return new Date();
    }


    public Date createTimestamp() {
        return new Date();
    }


    /**
     * Counts i from 0 to 9 with an empty body, so it returns with no result and no side effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }


    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }


    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
