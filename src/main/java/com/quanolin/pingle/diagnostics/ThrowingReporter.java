/*
 * Field-free helpers: three methods that turn a checked Exception into a RuntimeException, a clock
 * comparison that prints one of three lines, and three empty ten-step loops. No state links them.
 */
package com.quanolin.pingle.diagnostics;

import strings.StringDecoder;

public class ThrowingReporter {

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped() {
        try {
            // When the decode call returns, the method throws a RuntimeException whose cause is
            // this Exception. Callers therefore need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTimes() {
        long base = System.currentTimeMillis();
        // Three separate clock reads feed the two tests. Base 40 with reads of 41 and then 41
        // prints the last line.
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
