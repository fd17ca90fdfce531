/*
 * A plain class of stateless helpers: two clock checks that compare a saved millisecond reading
 * with fresh readings to print one of three messages, three methods that each return a new Date
 * for the current moment, and two empty ten-pass loops.
 */
package com.quanolin.pingle.kfcukd3;

import strings.StringDecoder;

import java.util.Date;

public class DateStamper {
    /**
     * For a baseline of 2000, a reading below 2000 prints the first message, exactly 2000 the
     * second, and anything later the third.
     */
    public void checkClockStability() {
      long baseline = System.currentTimeMillis();
      if (System.currentTimeMillis() < baseline) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == baseline) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void verifyClockOffset() {
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == before) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    /**
     * Each call builds a new Date, so two calls give separate objects that may hold different
     * times.
     */
    public Date dateAtStamp() {
      return new Date();
    }

    public void loopWithoutBody() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void emptyLoopRun() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public Date dateSnapshot() {
      return new Date();
    }

    public Date dateNowValue() {
      return new Date();
    }
}
