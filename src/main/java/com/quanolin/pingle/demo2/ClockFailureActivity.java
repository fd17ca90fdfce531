/*
 * An Android activity that sets one layout in onCreate and carries unconnected helpers: clock
 * checks that pick one of three printed messages from repeated millisecond readings, methods that
 * always throw an unchecked exception, and two static printers. No field is shared, so no call
 * order is required.
 */
package com.quanolin.pingle.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class ClockFailureActivity extends Activity {

    /**
     * startTime is read once, but the else-if reads the clock again, so a tick between the two
     * comparisons can skip the equal branch even when the first reading matched.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required by the Activity lifecycle; only then is the
        // layout resource inflated as the content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_skixxj9);
    }

    /**
     * The try block always throws, and the catch turns the checked Exception into a
     * RuntimeException, so the method never returns normally.
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwError; callers must expect a RuntimeException whose cause
     * holds the decoded message.
     */
    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch needs the clock to move backwards between reads; otherwise the result
     * depends on whether a millisecond boundary is crossed.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockTicks() {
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
     * Static, so it works without an activity instance; args is never read.
     */
    public static void printMessage(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    /**
     * Identical in behavior to printMessage: one decode call, one println.
     */
    public static void printText(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }
}
