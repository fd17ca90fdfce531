/*
 * Fieldless helper with four identical ten-step empty loops under different names. It also has a
 * method that always throws unchecked, a Date factory, and one clock-order logger. No method
 * depends on another.
 */
package com.quanolin.pingle.nyhzrgb32;

import strings.StringDecoder;

import java.util.Date;

public class WaitHelper {

    public void busyWait() {
        // Empty loop body with a fixed bound of ten, so no state changes and no input affects how
        // long it runs.
        for (int i = 0; i < 10; i++)
            ;
    }

    public void failWithRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void logClockSkew() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            // Chosen when the second clock reading is below start, which happens only if the wall
            // clock is set back.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
