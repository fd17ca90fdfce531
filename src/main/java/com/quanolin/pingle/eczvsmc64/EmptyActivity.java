/*
 * An Android screen that inflates a fixed layout on creation and adds an exception helper, a clock
 * check, four print helpers and a date getter. No member reads or writes a field, so each call
 * stands alone. The print helpers differ only in name and all go through StringDecoder.decode.
 */
package com.quanolin.pingle.eczvsmc64;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class EmptyActivity extends Activity {

    /**
     * Throws a checked Exception and immediately wraps it in a RuntimeException, so every call
     * ends by throwing and the method has no normal return.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView; the framework fails the activity if this call is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_eczvsmc64_activity_ekfdnc2);
    }

    /**
     * Three readings at most: the start, one for the less-than test and one more for the equality
     * test if the first fails.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void logMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logNotice(String[] notice) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logWarning(String[] warning) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Named for errors but printed the same way as the other helpers, to standard output.
     */
    public static void logError(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * @return the current date.
     */
    public Date getCurrentDate() {
        return new Date();
    }
}
