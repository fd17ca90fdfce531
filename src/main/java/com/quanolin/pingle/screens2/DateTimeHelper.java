/*
 * Helpers with no shared state: two clock comparisons that print one of three decoded messages,
 * three methods returning a new current Date, a static printer and an empty ten-step loop.
 */
package com.quanolin.pingle.screens2;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateTimeHelper {
  /**
   * The second and third clock reads are separate samples. A read in the same millisecond as start
   * picks the middle branch, and any later read picks the last one.
   */
  public void checkClockSkew() {
    long start = System.currentTimeMillis();
    // This can hold only if system time was moved back after start was taken.
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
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
  public Date nowDate() {
    return new Date();
  }
  public Date createDate() {
    return new Date();
  }
  public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public Date currentDate() {
    return new Date();
  }
  public void idleLoop() {
    for (int i= 0; i < 10; i++) {
    }
  }
}
