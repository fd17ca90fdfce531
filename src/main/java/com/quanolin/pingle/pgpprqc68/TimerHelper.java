/*
 * Helpers with no shared state. printTimeA and printTimeB each compare fresh clock reads with an
 * earlier reading and print one of three decoded messages. dateOne and dateTwo return the current
 * time, loopOne and loopTwo run empty ten-step loops, and printStatic prints a decoded string.
 */
package com.quanolin.pingle.pgpprqc68;

import decoder.StringDecoder;

import java.util.Date;

public class TimerHelper {

    public void printTimeA() {
      long startTime = System.currentTimeMillis();
      // Backward clock changes choose the first message, reads in the same millisecond the second,
      // and any later reads the third; for example startTime 900 with reads 900 and 902 prints the
      // third.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public Date dateOne() {
      // Holds the wall-clock time at the moment of the call, in milliseconds since the epoch.
      return new Date();
    }

    public void printTimeB() {
      long startTime = System.currentTimeMillis();
      // Each comparison makes its own clock call, so the result of the first test does not fix the
      // value used by the second.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void loopOne() {
      // Advances i from 0 to 10 with an empty body, and nothing is stored.
      for (int i = 0; i < 10; i++) {}
    }

    public static void printStatic(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateTwo() {
      return new Date();
    }

    public void loopTwo() {
      for (int i = 0; i < 10; i++) {}
    }
}
