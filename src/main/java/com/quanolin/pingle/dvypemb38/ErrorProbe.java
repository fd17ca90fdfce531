/*
 * Holds stateless helpers. Two compare clock readings and print a StringDecoder.decode result from
 * one of three branches. Two always throw a RuntimeException wrapping a checked Exception. One
 * returns the current Date, and two run a ten-pass loop with an empty body.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

import java.util.Date;

public class ErrorProbe {
  public void compareClockOne() {
    long startTime = System.currentTimeMillis();
    // Each condition reads the clock anew. With startTime 1000, later reads of 1000 and then 1001
    // fail both tests and reach the else branch. The first branch runs only if the wall clock is
    // set back between reads.
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void compareClockTwo() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedTwo() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate() {
    return new Date();
  }

  public void idleLoopOne() {

    for (int index = 0; index < 10; index++) {

    }

  }

  public void idleLoopTwo() {

    for (int index = 0; index < 10; index++) {

    }

  }
}
