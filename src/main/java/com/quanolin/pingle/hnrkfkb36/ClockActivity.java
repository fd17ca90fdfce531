/*
 * An Android activity that shows its own layout when created and offers standalone helper methods
 * with no fields, so they share no state and can be called in any order. Three methods read the
 * system clock twice and print one of three StringDecoder messages depending on how the later read
 * compares with the first. Two methods always throw a RuntimeException that wraps a checked
 * Exception. Two return a new Date for the moment of the call.
 */
package com.quanolin.pingle.hnrkfkb36;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout resource and must come after super.onCreate, which
        // sets up the activity.
        setContentView(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_uatrcc2);
    }

 public void checkTimeThird() {
        // Each comparison below calls currentTimeMillis again, so the first test and the else-if
        // test each use their own fresh clock read. A read in the same millisecond prints the
        // middle message, a later tick prints the last, and a clock set back between reads prints
        // the first.
        long referenceTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTimeA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == referenceTimeA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException carrying it as the cause, so callers need no throws clause and can reach
     * the original through getCause.
     */
    public void raiseWrappedErrorB() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkTimeSecond() {
        final long initialValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTimeFirst() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestampA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Each call allocates a new Date holding the time of that call. nowDate below behaves the same
     * way.
     */
    public Date currentDate() {
        return new Date();
    }

    public void raiseWrappedErrorA() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date nowDate() {
        return new Date();
    }

}
