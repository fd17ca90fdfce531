/*
 * Static print methods plus two wall-clock ordering checks, each writing the result of
 * StringDecoder.decode to standard output. The class has no fields, so the static and instance
 * methods are independent and can be called in any order.
 */
package com.quanolin.pingle.blwxpob40;

import codec.StringDecoder;

public class MessagePrinter {
  public static void printMessageOne(String[] args) {
    // Output goes to System.out, not the Android log, and args is not read.
    System.out.println(StringDecoder.decode("", ""));
  }
  public void checkClockOrderOne() {
    // This is the single baseline reading, and every branch below compares a later reading against
    // it.
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == t) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public static void printMessageTwo(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public void checkClockOrderTwo() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == t) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
  public void spinLoop() {
    for(int i = 0; i < 10; i++) {
    }
    }
    public static void printMessageThree(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }
    public static void printMessageFour(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }
}
