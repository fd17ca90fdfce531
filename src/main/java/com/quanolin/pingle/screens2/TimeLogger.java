/*
 * Holds two clock comparisons that print one of three decoded messages, three static printers of
 * decoded text and two ten-step loops with empty bodies. There are no fields, so calls never
 * affect each other.
 */
package com.quanolin.pingle.screens2;

import KeyHolder.StringDecoder;

public class TimeLogger {
  /**
   * Each comparison reads the clock separately. With start 10 and reads of 10 and then 12, the
   * equality test fails and the last message prints, even though the first read matched.
   */
  public void checkClockDrift() {
    long start = System.currentTimeMillis();
    // Only a backward change to system time between the two reads makes this true.
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public void pauseBriefly() {
    for (int i= 0; i < 10; i++) {
    }
  }
  public void idleLoop() {
    for (int i= 0; i < 10; i++) {
    }
  }
  public void checkClockOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public static void printWarning(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
}
