/*
 * Five methods each build a checked Exception, catch it and throw it as the cause of a
 * RuntimeException, so none returns normally. A clock comparison prints one of three
 * StringDecoder.decode messages, and an empty ten-step loop leaves no trace. No state is kept.
 */
package com.quanolin.pingle.eczvsmc64;

import decoder.StringDecoder;

public class ExceptionRaiser {
    public void failWithSimpleCause() {
        try {
            // Wrapping turns the checked Exception into an unchecked one; the caller sees a
            // RuntimeException and finds the original through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithNestedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRethrow() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockStable() {
        // Less-than holds only if the wall clock was set back between reads; equality needs two
        // reads within the same millisecond; otherwise the last branch prints.
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithChainedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWithDeepCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
