/*
 * Android screen that shows one layout and offers clock-order checks. Each check reads
 * System.currentTimeMillis, reads it again and prints one of three StringDecoder.decode results,
 * depending on whether time went back, held or moved on. The ten-step loops and the static print
 * helper keep no state, so once the activity exists its methods can be called in any order.
 */
package com.quanolin.pingle.diagnostics5;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import f4.StringDecoder;

public class ClockProbeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // super.onCreate must run first, because Android throws if an activity skips it; the
        // layout resource is then inflated as this activity's content.
        setContentView(R.layout.wef_com_quanolin_pingle_revpmz25_activity_tdxvwi8);
    }


    /**
     * Each branch test reads the clock again. With a first reading of 1000, a second reading of
     * 1000 fails the less-than test, a third reading of 1001 then fails the equality test, and so
     * the last branch prints.
     */
    public void reportClockOrder() {
        long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void reportTickOrder() {
        long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNote(String[] note) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void runTenLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
