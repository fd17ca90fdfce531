/*
 * Activity that sets its layout on creation and carries stateless helpers. It has a three-way
 * clock comparison that prints a StringDecoder.decode message, two Date getters, an
 * always-throwing method, two static printers that do not read their args, and an empty loop.
 */
package com.quanolin.pingle.eczvsmc64;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ClockSequenceActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Call order matters: the superclass setup must finish before setContentView inflates the
        // layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_eczvsmc64_activity_zcpopf5);
    }

    public void verifyClockSequence() {
        // The second and third clock reads happen only as each test is evaluated, so equality is
        // checked against a reading later than the one compared with less-than.
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date snapshotDate() { return new Date(); }
    public Date currentDate() { return new Date(); }
    public void failWithWrappedException() {
        try {
            // Caught immediately and wrapped, so every call ends in a RuntimeException whose cause
            // is this Exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
