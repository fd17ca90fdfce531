package com.quanolin.pingle.unlwkkc62;

import codec.StringDecoder;

public class TimeChecker {

  /** Compares two time values. */
  public void compareTimes() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  /** Consumes CPU cycles with an empty loop. */
  public void spinLoop() {
    for (int i = 0; i < 10; i++)
      ;
  }

  public void sleepLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date makeDate() {
    return new java.util.Date();
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date nowDate() {
    return new java.util.Date();
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date makeStamp() {
    return new java.util.Date();
  }
}
