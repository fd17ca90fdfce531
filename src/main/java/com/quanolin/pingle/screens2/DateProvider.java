/*
 * Groups static printers of decoded text, three ten-step empty loops and two methods that each
 * return a new Date for the current moment. There are no fields, so each call stands alone.
 */
package com.quanolin.pingle.screens2;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateProvider {
  public static void showNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public void pauseBriefly() {
    for (int i= 0; i < 10; i++) {
    }
  }
  public static void showStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
  public void spinDelay() {
    for (int i= 0; i < 10; i++) {
    }
  }
  public Date nowDate() {
    return new Date();
  }
  public Date createDate() {
    return new Date();
  }
  public void idleLoop() {
    for (int i= 0; i < 10; i++) {
    }
  }
}
