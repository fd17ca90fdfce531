/*
 * An Android screen that sets its layout in onCreate, alongside four methods and two static
 * printers. Each of the four methods builds a checked Exception with a decoded message and
 * rethrows it wrapped in a RuntimeException. The methods share no state and can be called in any
 * order.
 */
package com.quanolin.pingle.pgpprqc68;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class Jwmtxb1Activity extends Activity {
    /**
     * Calling this from UI code stops the caller unless it catches RuntimeException; the checked
     * original is available through getCause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like throwWrappedException above, so either can replace the other without
     * changing what callers catch.
     */
    public void failWithWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, this runs without an Activity instance; the args array is not read.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the base onCreate with the saved state before inflating, as Android requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pgpprqc68_activity_jwmtxb1);
    }
}
