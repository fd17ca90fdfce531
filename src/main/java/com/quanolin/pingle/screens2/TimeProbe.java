/*
 * Three probes each take a start time and print one of three decoded messages depending on later
 * clock reads. Three static methods print decoded text and one method always throws a wrapped
 * exception. The class has no fields, so the probes behave the same in any order.
 */
package com.quanolin.pingle.screens2;

import KeyHolder.StringDecoder;

public class TimeProbe {
  /**
   * Ends every call by throwing a RuntimeException that has the decoded-message Exception as its
   * cause.
   */
  public void throwWrappedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void showNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  /**
   * The less-than test and the equality test each call currentTimeMillis again, so they can see
   * different times. For example, start 300 with reads of 300 and 301 prints the third message.
   */
  public void probeClockOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public static void showStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public void probeClockSkew() {
    long start = System.currentTimeMillis();
    // This is true only if system time was set back; within the same millisecond, the next test
    // prints the second message instead.
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public void probeClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public static void showWarning(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
}
