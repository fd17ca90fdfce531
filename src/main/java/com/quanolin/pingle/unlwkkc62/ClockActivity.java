/*
 * An Android screen whose onCreate inflates its layout. Its other public methods stand alone and
 * share no state: each reads the wall clock, builds a Date, prints a decoded string, loops or
 * throws.
 */
package com.quanolin.pingle.unlwkkc62;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class ClockActivity extends Activity {

  /** Compares two time values. */
  public void compareTimes() {
    // The if and the else-if each take a fresh clock reading, so each compares a new value with
    // start. The first branch runs only if the wall clock was set back between the reads.
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  /** Compares two time values. */
  public void checkClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Activity requires this super call, and it must come before setContentView.
    super.onCreate(bundle);
    setContentView(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_iflqbb1);
  }

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void throwWrapped() {
    try {
      // decode runs inside the try, so an Exception thrown by decode is caught and wrapped in the
      // same way.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Compares two time values. */
  public void checkTicks() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public java.util.Date today() {
    // Each call returns a new Date that holds the time at which it was built.
    return new java.util.Date();
  }

  /** Consumes CPU cycles with an empty loop. */
  public void spinLoop() {
    for (int i = 0; i < 10; i++)
      ;
  }
}
