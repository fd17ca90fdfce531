/*
 * An Android screen that inflates one layout when created and carries helper methods that onCreate
 * does not call. Three methods read the wall clock twice and print one of three decoded messages,
 * chosen by whether the second reading is earlier than, equal to or later than the first. Two
 * methods always end by throwing an unchecked exception that wraps a checked one. A static method
 * prints one decoded message and ignores its argument.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class ClockActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The base Activity must finish its own onCreate before the layout is set, and Android fails
    // the launch if an override skips this call.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_tsgrse4);
  }
  public void loop() {
    for(int i = 0; i < 10; i++) {
    }
  }
  public void checkClockOrderOne() {
    // This is wall-clock time in milliseconds. A later reading can be smaller if the system clock
    // is set back, and it is equal if both reads fall in the same millisecond.
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == t) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      // Wrapping lets the checked exception leave the method without a throws clause. Callers
      // receive a RuntimeException whose getCause() returns the original exception.
      throw new RuntimeException(e);
    }
  }
  public void checkClockOrderTwo() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println(StringDecoder.decode("",
          ""));
    } else if (System.currentTimeMillis() == t) {
      System.out.println(StringDecoder.decode("",
          ""));
    } else {
      System.out.println(StringDecoder.decode("",
          ""));
    }
    }
    public void throwWrappedTwo() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    public void checkClockOrderThree() {
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == t) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }
    /**
     * The args array is never read, so null is accepted.
     */
    public static void printMessage(String[] args) {
      System.out.println(StringDecoder.decode("",
          ""));
    }

}
