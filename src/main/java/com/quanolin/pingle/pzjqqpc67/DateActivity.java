/*
 * An Android Activity that sets a layout in onCreate and carries independent helpers. Several
 * return a new Date for the current instant; others throw a wrapped exception, print StringDecoder
 * output after a clock comparison, or count to ten. compareClockReadings and rethrowAsRuntime call
 * util.StringDecoder by its full name, not the imported strings.StringDecoder. No state is shared,
 * so call order does not matter.
 */
package com.quanolin.pingle.pzjqqpc67;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    public Date newDate() {
        // Each call builds a separate Date that holds the milliseconds at that moment, so a caller
        // may mutate the result without affecting other callers.
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printMessage(String[] subject) {
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pzjqqpc67_activity_hyfyog6);
    }

    public void compareClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockReadings() {
        long startTimestamp = System.currentTimeMillis();
        // Compares startTimestamp with a fresh reading. The equality test reads the clock again,
        // so a reading taken one millisecond later falls through to the else branch.
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println(util.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println(util.StringDecoder.decode("", ""));
        } else {
            System.out.println(util.StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(util.StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        int i = 0;
        // Loops while i is below 10 and adds one per pass, so it exits with i at 10 after ten
        // passes.
        while (i < 10) {
            i++;
        }
    }

    public Date createTimestamp() {
        return new Date();
    }

    public Date readDate() {
        return new Date();
    }
}
