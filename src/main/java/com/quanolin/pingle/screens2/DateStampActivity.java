/*
 * A screen that sets its layout on creation, with helpers that always throw a wrapped exception,
 * print a decoded string, or return the current time as a new Date.
 */
package com.quanolin.pingle.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class DateStampActivity extends Activity {

    public void throwWrappedTwo() {
        try {
            // Every call ends in an unchecked RuntimeException whose cause is this checked
            // Exception, so callers must expect the call to fail; getCause gives access to the
            // decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_rtgcrc2);
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date computeStartDate() {
        return new Date();
    }

    public Date calcTimeRing() {
        return new Date();
    }

    public Date computeDoneDate() {
        return new Date();
    }
}
