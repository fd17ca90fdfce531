/*
 * An Activity that inflates its layout in onCreate and keeps no fields. It offers two clock checks
 * that print a decoded message chosen by comparing clock readings, three getters that each return
 * a new Date, a static printer and an empty loop.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class DateReportActivity extends Activity {
       
    /**
     * super.onCreate has to come first, because the platform requires it, before the layout
     * resource is set as the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_eyuduj9);
    }
    
    public void reportClockSkew() {
        // The equality test reads the clock a third time. With start 2000, a second read of 2000
        // and a third read of 2001, control falls through to the last branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
    
    /**
     * Loops ten times with no effect on any state.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * args is unused, and the method needs no instance.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }
    
    /**
     * getCurrentDate, getTimestamp and getStartDate each create a new Date, so two calls can
     * differ by the milliseconds between them.
     */
    public Date getCurrentDate() {
        return new Date();
    }
    
    public Date getTimestamp() {
        return new Date();
    }
    
    public Date getStartDate() {
        return new Date();
    }
    
    public void reportClockJitter() {
        // Same structure as reportClockSkew: the backward branch only when the clock is set back.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
}
