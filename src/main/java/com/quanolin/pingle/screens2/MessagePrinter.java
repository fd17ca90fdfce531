/*
 * Static methods print a decoded message to standard output, and two instance methods always throw
 * a RuntimeException wrapping an Exception with a decoded message. One loop runs ten empty steps,
 * and nothing is stored between calls.
 */
package com.quanolin.pingle.screens2;

import KeyHolder.StringDecoder;

public class MessagePrinter {
  /**
   * The wrapping lets callers catch one unchecked type and still reach the decoded text through
   * getCause().getMessage().
   */
  public void throwWrappedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printDetail(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public void rethrowWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public static void printWarning(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public void spinDelay() {
    for (int i= 0; i < 10; i++) {
    }
  }
}
