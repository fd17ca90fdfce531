/*
 * A helper class with no state that throws a wrapped exception and compares successive clock reads
 * to print one of three decoded messages. Two static methods print decoded text and three methods
 * return new Dates for the current time.
 */
package com.quanolin.pingle.screens2;

import KeyHolder.StringDecoder;

import java.util.Date;

public class LogClock {
  public void throwWrappedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Each test reads the clock again. With start 2000, a next read of 1999 prints the first
   * message, reads of 2000 and 2000 print the second, and reads of 2000 and 2001 print the third.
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
  public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public Date nowDate() {
    return new Date();
  }
  public Date createDate() {
    return new Date();
  }
  public Date currentDate() {
    return new Date();
  }
  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
}
