/*
 * An Android screen that inflates a fixed layout when created and offers a clock check, an
 * exception helper, three date getters and two counting loops. The members share no fields; each
 * date getter returns a separate Date for the time of its own call.
 */
package com.quanolin.pingle.eczvsmc64;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class FillerActivity extends Activity {

    /**
     * Picks one of three printed messages by comparing a saved start time with fresh clock
     * readings; a backward clock adjustment is the only way into the first branch.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Converts a checked Exception into an unchecked one, so this always throws a RuntimeException
     * whose cause is the inner Exception.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_eczvsmc64_activity_lxxazd3);
    }

    /**
     * @return the current date.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Returns the time of this call, not a stored start time.
     */
    public Date getStartDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with nothing inside the loop.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
