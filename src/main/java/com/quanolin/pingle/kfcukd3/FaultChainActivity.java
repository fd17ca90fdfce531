/*
 * A plain class with no fields; its methods can be called in any order. Three of them always
 * throw: each creates a checked Exception and rethrows it inside a RuntimeException that keeps it
 * as the cause. Two compare a saved System.currentTimeMillis value with later readings to print
 * one of three messages, and the rest print one message or return the current Date.
 */
package com.quanolin.pingle.kfcukd3;

import strings.StringDecoder;

import java.util.Date;

public class FaultChainActivity {
    /**
     * Never returns normally; callers see a RuntimeException whose getCause is the checked
     * Exception.
     */
    public void throwFirstFault() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public void throwSecondFault() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * Three clock reads take place here: the saved start, one for the less-than test and one for
     * the equality test.
     */
    public void compareClockValues() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void raiseWrappedFault() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public void compareClockSequence() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public static void printCompletionMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Returns a new Date built at the moment of the call.
     */
    public Date dateNowStamp() {
      return new Date();
    }
}
