/*
 * A class with no fields that holds independent helpers: three identical ten-pass countdown loops,
 * two clock probes and two methods that always throw an unchecked exception. Each probe compares a
 * baseline millisecond reading with later ones and prints one of three decoded strings.
 */
package com.quanolin.pingle.dleraic60;

import KeyHolder.StringDecoder;

public class ClockChecker {

    public void idleWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    /**
     * Each condition reads the clock again, so the branches test different readings. The less-than
     * branch runs only if the clock was set back, the equal branch if the read is still in the
     * baseline millisecond, and the last branch otherwise.
     */
    public void compareClock() {
        final long startValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Always throws. The checked Exception is wrapped as the cause of a RuntimeException, so
     * callers need neither a catch nor a throws clause.
     */
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public void checkClock() {
        final long startValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void pauseBriefly() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

}
