/*
 * Groups ten-step counting loops, two checks that compare later clock readings with a first one,
 * two methods that always throw wrapped exceptions, and a static printer of decoded text; nothing
 * is shared between calls.
 */
package com.quanolin.pingle.xsglidc55;

import KeyHolder.StringDecoder;

public class LoopRunner {
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * System.currentTimeMillis is wall-clock time and can move backwards, which is the only way
     * the first branch is taken; the equal branch needs the third reading to fall in the same
     * millisecond as t1.
     */
    public void checkClock() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void wrapAndRethrow() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints whatever StringDecoder.decode returns for its two arguments, followed by a line
     * separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
