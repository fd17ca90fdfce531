/*
 * An Android screen that sets its layout on creation and offers helpers that return new Date
 * objects, print a decoded message, spin an empty loop or throw a wrapped exception. The helpers
 * share no state and none depends on another.
 */
package com.quanolin.pingle.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {
  public void throwWrappedError() {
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
  public static void showWarning(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must run before setContentView so the Activity is initialised, and the framework throws if
    // the superclass call is skipped.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_lsvozf5);
  }
  /**
   * Three methods here return a fresh Date with the current time, and each call yields a separate
   * object.
   */
  public Date createDate() {
    return new Date();
  }
  public Date nowDate() {
    return new Date();
  }
  public void idleLoop() {
    for (int i= 0; i < 10; i++) {
    }
  }
  public Date currentDate() {
    return new Date();
  }
}
