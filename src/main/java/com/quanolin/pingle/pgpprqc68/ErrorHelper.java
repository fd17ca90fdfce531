/*
 * Standalone helpers with no fields. Two instance methods raise an unchecked exception that wraps
 * a checked one, two run empty loops, two static methods print a decoded string, and
 * printErrorTime prints one of three decoded messages depending on how the clock changes between
 * reads.
 */
package com.quanolin.pingle.pgpprqc68;

import decoder.StringDecoder;

public class ErrorHelper {

    public void printErrorTime() {
      long startTime = System.currentTimeMillis();
      // A fresh clock read is taken for each comparison; with startTime 200, reads of 200 and 200
      // reach the middle branch, while 200 and 201 reach the last.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void throwErrorA() {
      try {
        // Decoding happens before the throw, so an exception from StringDecoder.decode itself
        // would escape directly instead of being wrapped.
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public void spinError() {
      // Counts i from 0 to 9 with an empty body, so the call returns without changing any state.
      for (int i = 0; i < 10; i++) {}
    }


    public void throwErrorB() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public static void printErrorA(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

    public void spinErrorB() {
      for (int i = 0; i < 10; i++) {}
    }

    public static void printErrorB(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

}
