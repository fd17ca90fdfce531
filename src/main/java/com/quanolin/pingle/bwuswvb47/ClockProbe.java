/*
 * Helper class with no fields, whose methods each stand alone: a clock comparison that prints one
 * of three messages, a method that never returns normally, a static printer that ignores its
 * argument, two ten-step loops, and two methods that each return a new Date for the current
 * instant.
 */
package com.quanolin.pingle.bwuswvb47;

import strings.StringDecoder;

public class ClockProbe {
    
    public void compareClockTime() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        if (System.currentTimeMillis() == anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        System.out.println(StringDecoder.decode("", ""));
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printMessage(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public void spinTenTimes() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    public void pauseTenTimes() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    public java.util.Date currentTimestamp() {
        return new java.util.Date();
    }

}
