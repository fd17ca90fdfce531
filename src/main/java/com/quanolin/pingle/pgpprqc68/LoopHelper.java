/*
 * Helpers with no shared state. printLoop takes a clock reading and prints one of three decoded
 * messages according to whether later reads are earlier, equal, or later. Three static methods
 * print a decoded string, two instance methods run ten empty iterations, and loopDate returns the
 * current time.
 */
package com.quanolin.pingle.pgpprqc68;

import decoder.StringDecoder;

import java.util.Date;

public class LoopHelper {

    public void printLoop() {
      long startTime = System.currentTimeMillis();
      // Only a backward system clock adjustment between the two reads makes this first test true.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public static void printLoopA(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoopA() {
      // The loop body is empty, so the method only advances i to 10 and returns.
      for (int i = 0; i < 10; i++) {}
    }

    public Date loopDate() {
      // Returns a new Date each call, holding the current time in milliseconds.
      return new Date();
    }

    public static void printLoopB(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoopB() {
      for (int i = 0; i < 10; i++) {}
    }

    public static void printLoopC(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

}
