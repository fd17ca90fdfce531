/*
 * Holds loop and clock helpers that keep no state. Three methods run a fixed ten-pass loop, two
 * print one of three decoded lines after comparing clock readings, and two return a new Date for
 * now.
 */
package com.quanolin.pingle.timing3;

import decoder.StringDecoder;

import java.util.Date;

public class LoopProbe {
    public Date freshDate() {
        return new Date();
    }

    public void checkClockOrder() {
        long origin = System.currentTimeMillis();
        // Reached only when system time moves backwards between reads, for example after a manual
        // clock change.
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClock() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoop() {
        // Counts i from 0 to 9 and stops after ten passes; the body is empty, so no state changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // Returns a new Date at millisecond precision, which is separate from any Date handed out
        // earlier.
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
