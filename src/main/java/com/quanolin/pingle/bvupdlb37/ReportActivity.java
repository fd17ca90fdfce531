/*
 * An Android screen that inflates its layout in onCreate. The static printHeader, printItem and
 * printFooter each print one line from StringDecoder.decode and ignore their arguments.
 * raiseWrapped throws a RuntimeException whose cause is a checked Exception, checkClockDrift
 * prints one of three messages from successive clock reads, and currentDate returns a new Date.
 */
package com.quanolin.pingle.bvupdlb37;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ReportActivity extends Activity {

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        // The less-than and equality tests each read the clock anew, so they may see different
        // values; with now at 700 and reads of 700 and 700, the middle branch is chosen.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views in this layout can be looked up only after this call.
        setContentView(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_jebmfi8);
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printItem(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

    public Date currentDate() {
        return new Date();
    }

}
