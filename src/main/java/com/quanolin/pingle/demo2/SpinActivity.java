/*
 * An Android screen that inflates its layout in onCreate, with four empty ten-step loops, a clock
 * comparison, a method that always throws and a date getter. These helpers keep no state and can
 * run in any order.
 */
package com.quanolin.pingle.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class SpinActivity extends Activity {

    /**
     * Whatever its name, it runs ten iterations, just as the other spin methods do.
     */
    public void spinFourTimes() {
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * One baseline reading, then a fresh read for each test, so the branch chosen depends on when
     * each read happens.
     */
    public void checkClockDrift() {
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
     * Never returns; it throws a RuntimeException with the checked exception as its cause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * A new Date object for the moment of the call.
     */
    public Date currentDate() {
        return new java.util.Date();
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
            }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; i++) {
            }
    }

    /**
     * Calls the superclass setup before applying the layout, since the content view needs the
     * initialised activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_clcbpd3);
    }
}
