/*
 * An Android screen that shows a layout resource, plus helpers that need no activity state. A
 * clock check prints one of three decoded lines, one method always ends by throwing a wrapped
 * exception, three static printers each print one decoded line, and two factories return the
 * current time as a new Date.
 */
package com.quanolin.pingle.afgaarb43;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {
    
    /**
     * Readings 700, 700 and 700 fail the first test and pass the second; a later third reading
     * sends control to the else branch.
     */
    public void printClockStatusFirst() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    /**
     * Control never leaves normally: the checked exception is caught and rethrown unchecked with
     * it as the cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after the required super call; the layout is inflated into this screen.
        setContentView(R.layout.wef_com_quanolin_pingle_afgaarb43_activity_mtjslb1);
    }

    
    public static void printBannerFirst(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public static void printBannerSecond(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public static void printBannerThird(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    /**
     * A new Date per call, so holders do not share one instance.
     */
    public Date createTimestamp() {
        return new Date();
    }

    
    /**
     * Identical to createTimestamp; calls in the same millisecond give equal values.
     */
    public Date createTimestampAgain() {
        return new Date();
    }

    
}
