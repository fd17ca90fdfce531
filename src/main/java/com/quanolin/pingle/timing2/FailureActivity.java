/*
 * Activity that shows its layout when created and otherwise holds mostly throwing helpers. Six
 * methods each build a checked exception from decoded text and rethrow it wrapped as unchecked.
 * One method prints a decoded message chosen by comparing clock reads, and one returns a new Date.
 * Nothing is shared between methods.
 */
package com.quanolin.pingle.timing2;

import android.app.Activity;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class FailureActivity extends Activity {
    /**
     * Always ends by throwing a RuntimeException whose cause holds the decoded message.
     */
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The superclass setup runs first so the layout can be set on an initialized window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jcjfyzb51_activity_ykleoc2);
    }

    /**
     * The "<" branch runs only when the clock steps backwards between reads; the "==" branch runs
     * when a fresh read lands in the start millisecond.
     */
    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Same wrap-and-throw pattern as failWrapped.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throws to the caller like the others; the exception is wrapped, not suppressed.
     */
    public void throwQuietly() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap-and-throw pattern.
     */
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap-and-throw pattern.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }}
