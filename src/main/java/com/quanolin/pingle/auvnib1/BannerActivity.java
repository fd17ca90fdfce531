/*
 * An Android screen that shows one layout and also carries stand-alone helpers. Two clock checks
 * each print one of three decoded messages to standard output, three static printers ignore their
 * argument, and there is a counting loop and a Date getter. The class has no fields, so the
 * methods share no state and can be called in any order.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class BannerActivity extends Activity {
    
    /**
     * The platform requires super.onCreate, and it runs before setContentView so the Activity is
     * set up before the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_ficbic2);
    }

    
    public void reportClockDrift() {
        // start is read once, and each comparison below reads the clock again. For example, with
        // start 1000, a second read of 1000 fails the less-than test and a third read of 1001
        // fails the equality test, so the else branch prints.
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
    
        public void spinWait() {
        // Counts i from 0 to 9 and does nothing else: it changes no state and returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
       public Date getCurrentDate() {
        return new Date();
    }
    
    /**
     * args is not read, so null or an empty array behaves the same.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }
 
    
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }
       public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }
    
    public void reportClockSkew() {
        // Works like reportClockDrift. The first branch runs only if the wall clock is set back
        // between the first two reads.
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
