/*
 * An Android activity that inflates one layout in onCreate and otherwise holds unrelated helpers
 * with no shared state: a wall-clock comparison printing a decoded line, a method that always
 * throws a wrapped exception, a static printer, two empty loops and two current-date getters.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockSkewActivity extends Activity {

    public void rethrowIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockSkew() {
        long prevMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == prevMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        // Android requires super.onCreate before the activity's own setup; leaving it out makes
        // the framework throw.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_dmioti8);

    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date todayDate() {
        // Each call builds a new Date, so this and nowDate return distinct objects that may differ
        // by a millisecond or more.
        return new Date();
    }

    public void delayTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowDate() {
        return new Date();
    }

}
