/*
 * An Android screen that sets its layout on creation and also provides clock comparisons that
 * print a decoded line, static printers and current-time getters. No fields exist, so the helpers
 * keep no state between calls.
 */
package com.quanolin.pingle.emvtnn13;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class TicksActivity extends Activity {

    /**
     * checkTicks and compareTicks read the clock once as start and again for each test, so a tick
     * between the two re-reads skips the equality branch.
     */
    public void checkTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The platform requires super.onCreate before anything else; the layout is set right after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_emvtnn13_activity_caiuea0);
    }

    /**
     * printFooter and printSummary never read args and each print one decoded line to standard
     * output.
     */
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * createdDate, startTime and endTime each return a new Date for the moment of the call, so
     * endTime is later than or equal to an earlier startTime only if the wall clock has not been
     * set back.
     */
    public Date createdDate() {
        return new Date();
    }

    public Date startTime() {
        return new Date();
    }

    public Date endTime() {
        return new Date();
    }


}
