/*
 * Holds four copies of one clock comparison, a thrower, a Date factory and a printer. The class
 * has no fields, so one instance can be shared and its methods called in any order.
 */
package com.quanolin.pingle.unlwkkc62;

import codec.StringDecoder;

public class TickHelper {

  /** Compares two time values. */
  public void compareTimes() {
    // Example: start is 1000, and a second read of 1000 fails the first test. The third read then
    // decides: 1000 prints the middle line, and 1001 prints the last.
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  /** Compares two time values. */
  public void checkClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void throwWrapped() {
    try {
      // decode is evaluated inside the try, so even an Exception from decode ends up wrapped in
      // the RuntimeException.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Compares two time values. */
  public void compareClock() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date currentDate() {
    // Nothing is cached, so each call allocates a new Date.
    return new java.util.Date();
  }

  public static void printNotice(String[] args) {
    // args is never dereferenced, so callers may pass null.
    System.out.println(StringDecoder.decode("", ""));
  }

  /** Compares two time values. */
  public void checkTicks() {
    // As in compareTimes, each test reads the clock anew rather than comparing one stored pair of
    // values.
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
}
