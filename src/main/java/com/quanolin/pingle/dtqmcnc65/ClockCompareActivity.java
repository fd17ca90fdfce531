/*
 * An Android activity whose only lifecycle work is to inflate one layout in onCreate; the other
 * methods share no fields and need no call order, covering wall-clock comparisons that print a
 * decoded line, a method that always throws, static printers and a current-date getter.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockCompareActivity extends Activity {

    public void checkElapsedClock() {
        long clockStart = System.currentTimeMillis();
        // Each test calls currentTimeMillis afresh, so the branches compare different readings:
        // with a start of 1000, a read of 999 takes this branch (clock set back), and reads of
        // 1000 then 1001 skip the equality branch and land in the else.
        if (System.currentTimeMillis() < clockStart) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClock() {
        long referenceMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == referenceMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_nugqgb1);

    }

    public static void printHeading(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooterLine(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateNow() {
        return new Date();
    }

}
