/*
 * A plain class of stateless helpers: a clock comparison that prints one of three messages, two
 * methods that return a new Date for the current moment, and four empty ten-pass loops.
 */
package com.quanolin.pingle.kfcukd3;

import strings.StringDecoder;

import java.util.Date;

public class TimeSampler {
    /**
     * Each condition takes its own reading, so sampleBase = 100 with later reads 100 then 101
     * reaches the else branch.
     */
    public void compareClockSamples() {
      long sampleBase = System.currentTimeMillis();
      if (System.currentTimeMillis() < sampleBase) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == sampleBase) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void spinIterations() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void pauseSpin() {
      for (int i = 0; i < 10; i++) {
      }
    }

    /**
     * Each call creates a new Date holding the time at the moment of the call.
     */
    public Date makeCurrentDate() {
      return new Date();
    }

    public Date captureDateNow() {
      return new Date();
    }

    public void pauseTicks() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void burnCycles() {
      for (int i = 0; i < 10; i++) {
      }
    }
}
