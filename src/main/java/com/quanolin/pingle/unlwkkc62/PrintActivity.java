/*
 * An Android screen that inflates its layout in onCreate. Three static methods each print one
 * decoded line and ignore args. The rest compare clock readings, build Dates or loop idly.
 */
package com.quanolin.pingle.unlwkkc62;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class PrintActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_ggxljf5);
  }

  /** Compares two time values. */
  public void compareTimes() {
    final long start = System.currentTimeMillis();
    // If the reading is later, the else branch runs. A backward clock adjustment between reads
    // selects the first branch.
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printHeader(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printDetails(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date nowDate() {
    return new java.util.Date();
  }

  public void tickLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public java.util.Date currentTimestamp() {
    // Like nowDate, this returns a new Date for the moment of the call.
    return new java.util.Date();
  }
}
