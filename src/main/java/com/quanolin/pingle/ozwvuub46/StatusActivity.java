/*
 * Shows one fixed layout when created. Its other methods are standalone: three always throw, one
 * compares clock readings and two return the current Date. No fields are shared.
 */
package com.quanolin.pingle.ozwvuub46;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class StatusActivity extends Activity {

    /**
     * Activity requires the superclass call first; the layout resource is then inflated as the
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_vmyjwf5);
    }

    /**
     * Wraps the thrown Exception in a RuntimeException so the method needs no throws clause and
     * never returns normally.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With a start value of 9000, a reading of 9000 gives the middle branch and 9001 the last.
     * Each test reads the clock again, so the less-than and equality tests may see different
     * times. A lower reading appears only if the system clock was moved back.
     */
    public void compareClock() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public Date latestDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }
}
