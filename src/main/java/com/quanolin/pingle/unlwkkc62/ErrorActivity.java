package com.quanolin.pingle.unlwkkc62;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class ErrorActivity extends Activity {

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_jthwji8);
  }

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void raiseError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHeader(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date nowDate() {
    return new java.util.Date();
  }

  public java.util.Date makeTime() {
    return new java.util.Date();
  }

  public void spinLoop() {
    for (int i = 0; i < 10; i++)
      ;
  }

  /** Consumes CPU cycles with an empty loop. */
  public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
