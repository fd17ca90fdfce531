/*
 * An Android screen that shows its layout in onCreate and also holds helpers. Two methods throw a
 * RuntimeException wrapping a checked Exception, two return new current Dates, one runs a
 * three-way clock comparison and two run empty loops. The methods share no fields.
 */
package com.quanolin.pingle.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ErrorActivity extends Activity {
  /**
   * Never returns normally: the caught Exception becomes the cause of the thrown RuntimeException,
   * so getCause() gives back the decoded message.
   */
  public void throwWrappedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date createDate() {
    return new Date();
  }
  /**
   * Start is sampled once and each comparison reads the clock afresh. For example, start 500 with
   * reads 500 and then 500 prints the middle message.
   */
  public void checkClockSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public Date nowDate() {
    return new Date();
  }
  public void idleLoop() {
    for (int i= 0; i < 10; i++) {
    }
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass call has to come first, because Android throws if an Activity's onCreate
    // skips it.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_oupgke4);
  }
  public void rethrowWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void spinDelay() {
    for (int i= 0; i < 10; i++) {
    }
  }
}
