/*
 * An Android activity that sets its layout when created and provides independent helpers with no
 * shared fields. One returns the current Date. Two compare repeated clock reads against a starting
 * read to pick one of three printed StringDecoder messages. Two empty loops run ten times each.
 * Two static methods print a message each.
 */
package com.quanolin.pingle.hnrkfkb36;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class PrintingActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, then the layout is inflated.
        setContentView(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_remhii8);
    }

 /**
  * Each call allocates a new Date stamped with the call time.
  */
 public Date currentDate() {
        return new Date();
    }

    public void checkTimeFirst() {
        // startTime is read once, and both conditions re-read the clock. If the clock moves
        // backwards between reads the first message prints, the same millisecond gives the second,
        // and otherwise the third prints.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTimeSecond() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinLoopA() {
        // Ten empty passes with index 0 to 9. spinLoopB repeats this with its own counter.
        final int total = 10;
        for (int index = 0; index < total; index++) {
            // intentionally empty
        }
    }

    public void spinLoopB() {
        final int attempts = 10;
        for (int attempt = 0; attempt < attempts; attempt++) {
            // intentionally empty
        }
    }

    /**
     * The array parameter is ignored, and the method prints one decoded line. printMessageB is the
     * same.
     */
    public static void printMessageA(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }

    public static void printMessageB(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
