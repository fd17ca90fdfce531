/*
 * Independent helpers with no shared state. Two methods wrap a checked exception in a
 * RuntimeException, two return the current time as a Date, two run empty loops, and one static
 * method prints a decoded string.
 */
package com.quanolin.pingle.pgpprqc68;

import decoder.StringDecoder;

import java.util.Date;

public class DateHelper {

    public void throwDateA() {
      try {
        // Wrapping the checked Exception lets the method throw without declaring throws Exception;
        // callers catch a RuntimeException whose getCause() is the original.
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public void spinDateA() {
      for (int i = 0; i < 10; i++) {}
    }

    public static void printDateStatic(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call builds a new Date from the clock at the moment of the call, so dateA and dateB
     * results differ by however much time passed between the calls.
     */
    public Date dateA() {
      return new Date();
    }

    public void spinDateB() {
      for (int i = 0; i < 10; i++) {}
    }

    public void throwDateB() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public Date dateB() {
      return new Date();
    }

}
