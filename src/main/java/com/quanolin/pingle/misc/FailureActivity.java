/*
 * Android Activity that sets one layout in onCreate; three methods differ only in name and each
 * throws a RuntimeException wrapping a checked Exception, while the others pick a printed line
 * from clock reads, print a decoded line or return a new Date.
 */
package com.quanolin.pingle.misc;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class FailureActivity extends Activity {

    public void logClockDrift() {
        long now = System.currentTimeMillis();
        // The second read is below now only if the system clock was set back between the two
        // calls.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }


    public void wrapFailure() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void propagateFailure() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void rethrowFailure() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dylxggc58_activity_epvjaf5);
    }

    public static void printMessage(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }

    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds.
     */
    public Date createDate() {
        return new Date();
    }


    public Date createTimestamp() {
        return new Date();
    }
}
