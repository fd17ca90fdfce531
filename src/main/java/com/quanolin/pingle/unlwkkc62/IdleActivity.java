/*
 * An Android screen that inflates its layout in onCreate and adds independent helpers: two methods
 * that throw, one clock comparison, a printer and three empty loops.
 */
package com.quanolin.pingle.unlwkkc62;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class IdleActivity extends Activity {

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Compares two time values. */
  public void compareClock() {
    final long start = System.currentTimeMillis();
    // Reads the clock a second time, and is true only if the system time moved backward since
    // start.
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
    super.onCreate(bundle);
    setContentView(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_mpgnje4);
  }

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void raiseError() {
    try {
      // Any Exception from decode is also thrown inside the try, so it is wrapped in the same way.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printBanner(String[] args) {
    // args is never read.
    System.out.println(StringDecoder.decode("", ""));
  }

  public void idleLoop() {
    // Runs ten empty iterations and returns nothing.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {}
  }
}
