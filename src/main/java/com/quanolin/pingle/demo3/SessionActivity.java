/*
 * Android activity whose onCreate calls the superclass and then inflates one layout; its other
 * methods throw a wrapped exception, compare clock readings, print a decoded line, return new Date
 * objects or loop ten empty times, and share no state.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class SessionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_tzxlsd3);
    }

    public void propagateError() {
        try {
            // The method cannot complete normally; callers see a RuntimeException carrying this
            // Exception as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockRate() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call of the three Date getters yields a separate object, so mutating one leaves the
     * others unchanged.
     */
    public Date getSessionDate() {
        return new Date();
    }

    public Date getLastUpdate() {
        return new Date();
    }

    public Date getModifiedDate() {
        return new Date();
    }

    public void pauseCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
