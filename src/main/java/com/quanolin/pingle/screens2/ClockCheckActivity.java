/*
 * An Android screen that shows one layout on creation and also carries helpers that read the
 * system clock, print decoded text, spin short loops or throw wrapped exceptions. Each clock check
 * captures a start time, reads the clock again and prints one of three StringDecoder results,
 * depending on whether time went backward, stood still or moved on. No fields are shared and
 * onCreate calls none of the helpers, so they can be called in any order.
 */
package com.quanolin.pingle.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {
  /**
   * Always ends with a RuntimeException whose cause is an Exception carrying the decoded message.
   * Wrapping turns the checked exception into an unchecked one, so the method needs no throws
   * clause.
   */
  public void throwWrappedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Counts i from 0 to 9 with an empty body and returns without changing any state.
   */
  public void pauseBriefly() {
    for (int i= 0; i < 10; i++) {
    }
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires super.onCreate to run before the view is set, and the framework throws if
    // it is skipped.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_jbpcrd3);
  }
  /**
   * Each comparison reads the clock again, so the tests see separate samples. With start 1000, a
   * first read of 1000 fails the less-than test, and a second read of 1001 then fails the equality
   * test and lands in the final branch.
   */
  public void checkClockSkew() {
    long start = System.currentTimeMillis();
    // This holds only if the wall clock was set back between reads, because currentTimeMillis
    // follows system time.
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public void checkClockOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public static void showStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public void checkClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  /**
   * Each call builds a new Date set to the current time, so callers can change it without
   * affecting other calls.
   */
  public Date currentDate() {
    return new Date();
  }

    /**
     * Uses the same three-way comparison as checkClockSkew, but its messages come from
     * decoder.StringDecoder, named in full rather than through the imported
     * KeyHolder.StringDecoder.
     */
    public void logTimeComparison() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else {
            System.out.println(decoder.StringDecoder.decode("", ""));
        }
    }

    /**
     * Like throwWrappedError, this always throws a RuntimeException wrapping a checked Exception,
     * here with a message from decoder.StringDecoder.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(decoder.StringDecoder.decode("", ""));
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void logTimeCheck() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else {
            System.out.println(decoder.StringDecoder.decode("", ""));
        }
    }

    public void spinTenTimes() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void idleTenTimes() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void pauseTenTimes() {
        for (int k = 0; k < 10; k++) {
        }
    }
}
