/*
 * An Android activity that sets its layout on creation and carries independent, stateless helpers.
 * Three loops each count to ten with empty bodies. One method returns the current Date. Another
 * prints one of three StringDecoder messages by comparing a baseline clock read with later reads.
 * Two static methods each print a single message.
 */
package com.quanolin.pingle.hnrkfkb36;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class LoopingActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is applied after super.onCreate, as Activity setup requires.
        setContentView(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_rvtbwa0);
    }

 public void spinLoopA() {
        // Counts index from 0 to 9, ten passes, doing nothing in the body. The while-loop versions
        // below stop when their counter reaches 10.
        final int total = 10;
        for (int index = 0; index < total; index++) {
            // intentionally empty
        }
    }

    public void spinLoopB() {
        final int times = 10;
        int counter = 0;
        while (counter < times) {
            counter++;
            // intentionally empty
        }
    }

    public void spinLoopC() {
        final int limit = 10;
        int value = 0;
        while (value < limit) {
            value++;
            // intentionally empty
        }
    }

    /**
     * A new Date is built on each call, so successive results differ by the elapsed time.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkTimeFirst() {
        // baseline is read once. Each branch condition calls currentTimeMillis anew, so a later
        // millisecond selects the last message and the same millisecond selects the middle one.
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The args parameter is unused, so any array, including null, gives the same single printed
     * line. printMessageB behaves the same way.
     */
    public static void printMessageA(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }

    public static void printMessageB(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
