/*
 * Activity that shows one layout when created and offers helpers that share no fields. Two return
 * the current Date, three run the same clock comparison and print one of three
 * StringDecoder.decode messages, one always throws an unchecked wrapper, and one runs an empty
 * ten-step loop. The helpers can be called in any order.
 */
package com.quanolin.pingle.eczvsmc64;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ClockOrderingActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first; Android throws if an Activity skips it, and the
        // layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_eczvsmc64_activity_xxzsvg6);
    }

    public Date currentDate() { return new Date(); }
    public Date nowDate() { return new Date(); }
    public void verifyClockOrdering() {
        // Each condition takes its own clock reading, so the less-than test uses a second reading
        // and the equality test a third. Example: first is 1000, the second reading is 1000 and is
        // not less, the third is 1001 and is not equal, so the last branch prints.
        long first = System.currentTimeMillis();

        // The wall clock can step back if the system time is changed, and only then is this branch
        // taken.
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockConsistent() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockRepeatable() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
