/*
 * Displays a fixed layout on creation and provides independent helpers: two identical clock
 * comparisons, two Date getters, two methods that always throw and one printer. No fields are
 * shared between them.
 */
package com.quanolin.pingle.ozwvuub46;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {

    /**
     * super.onCreate must run before setContentView binds the layout resource to this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_rovldj9);
    }

    /**
     * lastKnownDate holds the first reading, not a saved earlier date. Later readings of 2000
     * against a stored 2000 give the middle message, and 2001 the last. Because each test reads
     * the clock anew, the branch can differ from what the second reading alone suggests.
     */
    public void compareClock() {
        long lastKnownDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastKnownDate) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastKnownDate) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date latestDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Converts the thrown checked Exception into a RuntimeException, so the method never returns
     * normally.
     */
    public void throwFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock() {
        long lastKnownDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastKnownDate) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastKnownDate) {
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

    /**
     * Prints the decoded text on one line to standard output.
     */
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
