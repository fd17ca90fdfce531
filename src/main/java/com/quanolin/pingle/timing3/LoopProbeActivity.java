/*
 * An Android screen that sets its layout in onCreate and carries separate helpers. Three of them
 * compare clock readings and print one of three decoded lines, and four run a fixed ten-pass loop.
 * The helpers share no fields and are not called by onCreate, so their order does not matter.
 */
package com.quanolin.pingle.timing3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class LoopProbeActivity extends Activity {
    public void compareClock() {
        long origin = System.currentTimeMillis();
        // This branch is taken only if the wall clock is set back after origin was read.
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinWait() {
        // Ten passes from 0 to 9 with an empty body; the method returns with nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required by Android, which throws if onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this screen's content.
        setContentView(R.layout.wef_com_quanolin_pingle_whwywhb33_activity_pjmvcf5);
    }

    public void checkClockOrder() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats the same three-way clock test, and each comparison uses its own fresh reading.
     */
    public void verifyClockOrder() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
