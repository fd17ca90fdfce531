/*
 * A plain helper class with no Android dependency and no fields. It holds three busy loops that
 * each count to ten with no effect, three methods that always throw a RuntimeException wrapping a
 * checked Exception, and a static printing method. None of these methods depends on another or on
 * call order.
 */
package com.quanolin.pingle.hnrkfkb36;

import strings.StringDecoder;

public class ExceptionHelper {

    public void spinLoopA() {
        // The loop runs exactly ten times (order 0 through 9) with an empty body and returns
        // nothing. spinLoopB and spinLoopC count the same ten steps with while loops.
        final int iterations = 10;
        for (int order = 0; order < iterations; order++) {
            // intentionally empty
        }
    }

    public void spinLoopB() {
        final int steps = 10;
        int index = 0;
        while (index < steps) {
            index += 1;
            // intentionally empty
        }
    }

    public void spinLoopC() {
        final int bound = 10;
        int count = 0;
        while (count < bound) {
            count = count + 1;
            // intentionally empty
        }
    }

    /**
     * Always throws: the checked Exception is caught and rethrown as a RuntimeException with it as
     * the cause. The B and C variants below are identical.
     */
    public void raiseWrappedErrorA() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void raiseWrappedErrorB() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void raiseWrappedErrorC() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * args is ignored, and the method prints one decoded line.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
