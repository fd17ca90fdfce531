package com.quanolin.pingle.unlwkkc62;

import codec.StringDecoder;

public class DateHelper {

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printWarning(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void loopDelay() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date createDate() {
    return new java.util.Date();
  }

  public void countLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Consumes CPU cycles with an empty loop. */
  public void busyLoop() {
    for (int i = 0; i < 10; i++) {}
  }
}
