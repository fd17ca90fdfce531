/*
 * An Android screen that sets its layout in onCreate and offers independent helpers. These are a
 * wrap-and-throw method, a clock comparison that prints one of three decoded messages, and three
 * getters that each return a new Date for the call time.
 */
package com.quanolin.pingle.pgpprqc68;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class Mpgvlf5Activity extends Activity {
    /**
     * Wrapping lets the method keep a plain void signature while still failing on every call.
     */
    public void raiseNested() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeComparison() {
        long startTime = System.currentTimeMillis();
        // Example: start 200, a second read of 201 is not less, and a third read of 201 is not
        // equal to 200, so the last message prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void runLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the same kind of value as getCurrentDate; no timestamp is cached.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate restores saved state first when the bundle is non-null, then the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pgpprqc68_activity_mpgvlf5);
    }
}
