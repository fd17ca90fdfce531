/*
 * Holds stateless helpers: three static printers that ignore their arguments, two methods that
 * always throw a RuntimeException wrapping a checked Exception, one Date factory and one empty
 * ten-pass loop.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

import java.util.Date;

public class ThrowProbe {
  public void idleLoop() {

    for (int index = 0; index < 10; index++) {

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

  public static void printMessageOne(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageTwo(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public Date currentDate() {
    // Each call builds a new Date holding the current time to the millisecond, so two calls return
    // distinct objects.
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

  public static void printMessageThree(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
}
