/*
 * Defines an Android screen that shows its layout on creation. It also carries stateless helpers:
 * two static printers that ignore their argument array, a Date factory, an empty ten-pass loop, a
 * method that always throws a wrapped exception, and two clock comparisons that each print a
 * StringDecoder.decode result.
 */
package com.quanolin.pingle.dvypemb38;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class MessageActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout resource id is fixed at build time. setContentView inflates that layout and
    // attaches it as the window's content.
    setContentView(R.layout.wef_com_quanolin_pingle_dvypemb38_activity_pxqkpg6);
  }

  /**
   * The method is static, so it runs without an instance. It never reads args, so null or empty
   * input gives the same output.
   */
  public static void printMessageOne(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public Date currentDate() {
    return new Date();
  }

  public void idleLoop() {

    for (int index = 0; index < 10; index++) {

    }

  }

  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void compareClockOne() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void compareClockTwo() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printMessageTwo(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
}
