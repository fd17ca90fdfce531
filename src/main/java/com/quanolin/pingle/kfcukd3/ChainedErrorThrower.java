/*
 * Holds stateless helpers that throw, print, count or return the current time; none reads or
 * writes fields, so they may be called in any order. Both throwing methods never return normally:
 * the catch turns the checked Exception into an unchecked RuntimeException that keeps it as the
 * cause.
 */
package com.quanolin.pingle.kfcukd3;

import strings.StringDecoder;

import java.util.Date;

public class ChainedErrorThrower {
    public void throwChainedError() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public void throwNestedFault() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStopMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns after ten passes with no other
     * effect.
     */
    public void loopTenTimes() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public Date dateAtNow() {
      return new Date();
    }

    public void emptyWaitLoop() {
      for (int i = 0; i < 10; i++) {
      }
    }
}
