/*
 * Activity that shows its layout in onCreate. Its helpers, none called from onCreate, return fresh
 * Dates, print decoded lines, spin an empty loop or always throw.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class ClockStatusActivity extends Activity {
    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date getFirstSeen() {
        // Returns the time of this call, not a stored value, and so do getLastUpdated and
        // getLastSeen.
        return new Date();
    }

    public Date getLastUpdated() {
        return new Date();
    }

    public Date getLastSeen() {
        return new Date();
    }

    public void logTimingStatus() {
        long t1 = System.currentTimeMillis();
        // Three branches cover a later reading below, equal to, or above t1, and each test reads
        // the clock again.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity is set up before its layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_ezfoig6);
    }
}
