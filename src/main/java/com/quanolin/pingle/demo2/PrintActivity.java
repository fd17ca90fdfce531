/*
 * An Android screen that inflates its own layout, with two empty ten-step loops, a method that
 * always throws, and four static printers that each print one decoded line. None of them reads or
 * writes a field.
 */
package com.quanolin.pingle.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class PrintActivity extends Activity {

    /**
     * Iterates ten times with no body.
     */
    public void spinFirst() {
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * Wraps the thrown checked exception in a RuntimeException, so the call always ends in an
     * unchecked throw.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * The layout resource is applied only after the superclass has run its setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_dzpzni8);
    }

    /**
     * The four static printers take an array they never read, so null is accepted.
     */
    public static void printTitle(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotes(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printOutro(String[] moves) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
