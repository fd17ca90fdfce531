/*
 * An Android screen that shows a layout resource, plus helpers that do not use activity state. Two
 * methods each build an exception with a decoded message and rethrow it wrapped as a
 * RuntimeException, so neither returns normally. Other helpers print decoded lines, count to ten,
 * or return the current time.
 */
package com.quanolin.pingle.afgaarb43;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class FailureActivity extends Activity {
    
    /**
     * Catching right after throwing turns the checked Exception into an unchecked one, so callers
     * need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            // The caught exception becomes the cause, keeping its decoded message in the stack
            // trace.
            throw new RuntimeException(ex);
        }
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_afgaarb43_activity_qhyqaa0);
    }

    
    /**
     * Same throw-and-wrap path as throwWrappedFailure; any failure inside decode is also caught
     * and wrapped here.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    public static void printBannerFirst(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public static void printBannerSecond(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public void spinLoopFirst() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    
    public void spinLoopSecond() {
        int b = 0;
        while (b < 10) {
            b++;
        }
    }

    
    /**
     * Returns a new Date with the current time on every call.
     */
    public Date createTimestamp() {
        return new Date();
    }

    
}
