/*
 * Holds stateless helpers around the system clock: one branches on successive clock readings and
 * prints a StringDecoder.decode result, three return a new Date, and three always throw an
 * unchecked exception. The class has no fields, so calls may come in any order.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

import java.util.Date;

public class DateProbe {
  public void compareClockOne() {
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
      // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
      // so callers need not declare throws.
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateThree() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public Date currentDate() {
    return new Date();
  }

  public void throwWrappedTwo() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedThree() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
