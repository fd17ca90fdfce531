/*
 * Helpers with no fields. printStep chooses among three decoded messages by comparing fresh clock
 * reads with a starting reading. A static method prints a decoded string, throwStep always ends in
 * a RuntimeException, and four instance methods each run a ten-step empty loop.
 */
package com.quanolin.pingle.pgpprqc68;

import decoder.StringDecoder;

public class StepHelper {

    public void printStep() {
      long startTime = System.currentTimeMillis();
      // startTime and the reads that follow all use the wall clock, so within one millisecond the
      // equal branch wins; for example 700 then 700 prints the second message.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public static void printStepStatic(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

    public void throwStep() {
      try {
        // Rethrowing as RuntimeException keeps the method signature free of throws clauses, while
        // the original Exception stays available through getCause().
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }


    public void spinStepA() {
      // Counts i from 0 to 9 with an empty body and leaves no state behind.
      for (int i = 0; i < 10; i++) {}
    }


    public void spinStepB() {
      for (int i = 0; i < 10; i++) {}
    }


    public void spinStepC() {
      for (int i = 0; i < 10; i++) {}
    }


    public void spinStepD() {
      for (int i = 0; i < 10; i++) {}
    }


}
