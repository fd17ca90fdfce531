/*
 * Independent methods with no shared fields. Four print methods share one logic: each reads the
 * clock, then prints one of three decoded messages depending on whether a later read is before,
 * equal to, or after that first value. loopTask runs an empty ten-step loop, and two methods
 * return the current time as a Date.
 */
package com.quanolin.pingle.pgpprqc68;

import decoder.StringDecoder;

import java.util.Date;

public class TaskRunner {

    public void printTaskA() {
      long startTime = System.currentTimeMillis();
      // The first test reads the clock again; it is true only if system time was moved back after
      // startTime was taken.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void printTaskB() {
      long startTime = System.currentTimeMillis();
      // The else-if makes a third clock call, so a read of 300 followed by 301 against startTime
      // 300 skips both tests and prints the last message.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void printTaskC() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        // With startTime 4000 and both later reads returning 4000, execution stops at the equal
        // branch.
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void loopTask() {
      for (int i = 0; i < 10; i++) {}
    }

    public Date taskDateA() {
      // A new Date is built on each call, so successive calls never share an instance.
      return new Date();
    }

    public void printTaskD() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        // The outcome depends only on the timing of the reads, so repeated calls may print
        // different messages.
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public Date taskDateB() {
      return new Date();
    }

}
