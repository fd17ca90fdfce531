/*
 * An Android screen that sets its layout in onCreate and also has helpers: a clock comparison
 * printing one of three decoded messages, a method returning a new current Date and two static
 * printers. Two more methods throw wrapped exceptions and one runs a ten-step empty loop. No
 * method touches another's state.
 */
package com.quanolin.pingle.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class StatusActivity extends Activity {
  /**
   * Throws every time: the checked Exception is caught at once and becomes the cause of the thrown
   * RuntimeException, so the signature needs no throws clause.
   */
  public void raiseWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Branches on fresh reads compared with start. An earlier read means the system clock moved
   * back, an equal read means the same millisecond, and anything else means time advanced.
   */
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
  public Date currentDate() {
    return new Date();
  }
  public static void showNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public static void showStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs the base Activity setup first, as Android requires, before inflating the layout.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_ktvybg6);
  }
  public void rethrowWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void pauseBriefly() {
    for (int i= 0; i < 10; i++) {
    }
  }
}
