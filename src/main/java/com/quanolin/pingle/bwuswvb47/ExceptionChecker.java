/*
 * Helper class without fields. Its two throwing methods always end by raising a RuntimeException
 * whose cause is a checked Exception. The rest compare clock readings, print a message, run empty
 * ten-step loops, or return the current date.
 */
package com.quanolin.pingle.bwuswvb47;

import strings.StringDecoder;

public class ExceptionChecker {
    
    public void throwWrapped() {
        try {
            // The call to StringDecoder.decode sits inside the try, so any Exception it raises is
            // also caught and wrapped. Callers therefore only ever see a RuntimeException or an
            // Error from this method.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void compareClockTime() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        if (System.currentTimeMillis() == anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleTenTimes() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    public void pauseTenTimes() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

}
