/*
 * An Android screen that shows its own layout, plus helper methods that never touch the view. Some
 * wrap a checked exception in an unchecked one, some print text from StringDecoder to standard
 * output, and two return the current time as a Date. Several take one System.currentTimeMillis
 * reading and print one of three messages, depending on how later readings compare with it. The
 * class declares no fields, so the methods share no state and can be called in any order once the
 * object exists.
 */
package com.quanolin.pingle.bcilnyb50;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * Runs when the system creates the screen; the superclass call is required, because Android
     * throws SuperNotCalledException if an Activity subclass skips it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout resource and makes it the content view; any view lookups on this
        // screen have to come after this call.
        setContentView(R.layout.wef_com_quanolin_pingle_bcilnyb50_activity_jvvbjg6);
    }

    public void throwError() {
        try {
            // Both the decode call and the throw sit inside the try, so an Exception from either
            // is caught and rethrown as a RuntimeException carrying it as the cause, and the
            // method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    public static void printBanner(String[] args) {
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    /**
     * Each call builds a new mutable Date set to the current wall-clock time in milliseconds, so a
     * caller can change it without affecting other callers.
     */
    public Date currentDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int step = 0; step < 10; step++) {}
    }

    public void compareTime() {
        long anchor = System.currentTimeMillis();
        // Each test reads the clock again rather than reusing one value, so this branch runs only
        // if the wall clock stepped backwards between the first two reads.
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            // Reached when a third reading equals the anchor, which is possible because reads
            // within the same millisecond return the same value.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            // Reached when neither earlier test matched; with anchor 1000, a second read of 1000
            // and a third read of 1001, control lands here even though the clock had not moved at
            // the second read.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        // Calls the fully qualified decoder.StringDecoder, a different class from the imported
        // codec.StringDecoder used elsewhere in this class.
        System.out.println(decoder.StringDecoder.decode("", ""));
    }

    public void checkClockSkew() {
        // Same three-way reading pattern as compareTime, but every branch prints through
        // decoder.StringDecoder instead of the imported class.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else {
            System.out.println(decoder.StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else {
            System.out.println(decoder.StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else {
            System.out.println(decoder.StringDecoder.decode("", ""));
        }
    }

    public void logClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else {
            System.out.println(decoder.StringDecoder.decode("", ""));
        }
    }

    /**
     * Like currentDate, it returns a fresh Date for each call rather than a shared instance.
     */
    public Date snapshotDate() {
        return new Date();
    }
}
