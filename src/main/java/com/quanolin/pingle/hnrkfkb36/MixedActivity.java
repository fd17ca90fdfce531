/*
 * An Android activity that loads its layout on creation and defines unrelated, stateless helpers.
 * Two loops count to ten with no effect. Two methods compare later clock reads against an initial
 * read to pick one of three printed StringDecoder messages. One method always throws a wrapped
 * RuntimeException. One returns the current Date, and a static method prints a message.
 */
package com.quanolin.pingle.hnrkfkb36;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class MixedActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view must follow super.onCreate.
        setContentView(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_ttaeyj9);
    }

 public void spinLoopA() {
        // The while loop raises index by one until it reaches 10, giving ten empty passes.
        // spinLoopB does the same ten passes with a for loop.
        final int iterations = 10;
        int index = 0;
        while (index < iterations) {
            index += 1;
            // intentionally empty
        }
    }

    public void spinLoopB() {
        final int rounds = 10;
        for (int entry = 0; entry < rounds; entry++) {
            // intentionally empty
        }
    }

    public void checkTimeFirst() {
        // baseline holds the first read. Each test below reads the clock again, so the outcome
        // depends on how many milliseconds pass between the reads.
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns: the checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, so the caller sees a RuntimeException.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkTimeSecond() {
        // reference is final, but the clock is still re-read in each condition. For example, a
        // reference of 1000 and a second read of 1001 prints the last message.
        final long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is not used, and the method prints one decoded line.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }

    /**
     * Returns a newly allocated Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

}
