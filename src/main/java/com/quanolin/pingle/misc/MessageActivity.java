/*
 * Android Activity that sets one layout in onCreate; the other members keep no state: two print
 * one of three decoded lines by comparing clock reads, one throws a wrapped exception, three
 * static methods print a decoded line, and one returns a new Date.
 */
package com.quanolin.pingle.misc;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class MessageActivity extends Activity {

    public void logClockDrift() {
        long now = System.currentTimeMillis();
        // Reached only if the clock went backwards after now was taken; a forward or unchanged
        // clock goes on to the following checks.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }


    public void logClockSkew() {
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
        // The framework throws SuperNotCalledException if this call is left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dylxggc58_activity_bdggyh7);
    }


    public void wrapFailure() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output is independent of msg, so a null array prints the same line.
     */
    public static void printMessage(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printNotice(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printWarning(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }

    public Date createDate() {
        return new Date();
    }
}
