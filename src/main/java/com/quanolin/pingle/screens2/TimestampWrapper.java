/*
 * Has no fields. Three methods compare fresh clock reads with a start time and print one of three
 * decoded messages, and three others always throw a RuntimeException wrapping an Exception with a
 * decoded message. currentDate returns a new Date for now. Since nothing is shared, any method can
 * be called alone or in any order.
 */
package com.quanolin.pingle.screens2;

import KeyHolder.StringDecoder;

import java.util.Date;

public class TimestampWrapper {
  /**
   * Start is taken once, and the first test and the equality test each read the clock anew. For
   * example, start 40 with reads of 40 and 40 prints the second message.
   */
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
  /**
   * Always throws. Wrapping the checked Exception keeps the method free of a throws clause, while
   * getCause() still exposes the decoded text.
   */
  public void rethrowWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrappedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public void raiseWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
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
  /**
   * Each call gives a separate Date set to the current time, so changing one leaves the others
   * alone.
   */
  public Date currentDate() {
    return new Date();
  }
}
