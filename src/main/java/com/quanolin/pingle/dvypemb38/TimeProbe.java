/*
 * Offers a main entry point that prints one StringDecoder.decode result, three identical clock
 * comparisons that each print such a result from one of three branches, and three empty ten-pass
 * loops. The class has no fields, so its methods share no state.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

public class TimeProbe {
  /**
   * The argument array is never read, so the output does not depend on command-line input.
   */
  public static void main(String[] unusedArgs) {
    System.out.println(StringDecoder.decode("", ""));
  }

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

  public void compareClockThree() {
    long startTime = System.currentTimeMillis();
    // Up to three clock reads occur: startTime, then one for each condition tested. The equality
    // check therefore compares against a later reading than the first test used.
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void idleLoopOne() {

    for (int index = 0; index < 10; index++) {

    }

  }

  public void idleLoopTwo() {

    for (int index = 0; index < 10; index++) {

    }

  }

  public void idleLoopThree() {

    for (int index = 0; index < 10; index++) {

    }

  }
}
