/*
 * Three methods always throw a RuntimeException around a checked Exception built from decoded
 * text, and two return new Dates set to now. One static method prints decoded text and one loop
 * spins ten empty steps. No fields link them.
 */
package com.quanolin.pingle.screens2;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ReportBuilder {
  public void throwWrappedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void rethrowWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date nowDate() {
    return new Date();
  }
  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  /**
   * As with the other two throwers, control never reaches the end, so any caller must handle or
   * let through a RuntimeException.
   */
  public void raiseWrapped() {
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
  public Date createDate() {
    return new Date();
  }
}
