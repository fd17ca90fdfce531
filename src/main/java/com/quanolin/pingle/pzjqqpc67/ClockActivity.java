/*
 * An Android Activity whose onCreate shows a layout resource as its screen; the other methods are
 * standalone helpers that share no fields and can be called in any order. They print StringDecoder
 * output after comparing clock readings, throw a checked exception wrapped in a RuntimeException,
 * count a local loop to ten, or return a fresh Date. The methods from checkClockSkew onward call
 * util.StringDecoder by its full name, which is a different class from the imported
 * strings.StringDecoder.
 */
package com.quanolin.pingle.pzjqqpc67;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    public static void printNotice(String[] reason) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedFailure() {
        try {
            // The decode call sits inside the try, so an unchecked exception it throws is also
            // caught and wrapped; the method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public static void printMessage(String[] explanation) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void verifyClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        // Each condition reads the clock again, so the branches compare later readings with the
        // first one. With triggerMillis at 1000, a reread of 1000 skips the first branch, but if
        // the next reread gives 1001 the else branch runs.
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, as Android requires, and the layout is set again on each
        // create, including when the Activity is recreated after a configuration change.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pzjqqpc67_activity_cpknsh7);
    }

    public void spinLoop() {
        for (int m = 0; m < 10; m++) {}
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

    public void checkClockSkew() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(util.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(util.StringDecoder.decode("", ""));
        } else {
            System.out.println(util.StringDecoder.decode("", ""));
        }
    }

    public void failWithException() {
        try {
            throw new Exception(util.StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(util.StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockReadings() {
        long anchorTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchorTime) {
            System.out.println(util.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == anchorTime) {
            System.out.println(util.StringDecoder.decode("", ""));
        } else {
            System.out.println(util.StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
