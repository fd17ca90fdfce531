/*
 * Stateless helper in which two methods compare consecutive System.currentTimeMillis readings and
 * another turns a checked exception into a thrown RuntimeException. It also runs three empty
 * ten-pass loops and returns the current Date.
 */
package com.quanolin.pingle.diagnostics5;

import f4.StringDecoder;

import java.util.Date;

public class ExceptionProbe {

    public void reportElapsedOrder() {
        // Here var infers long from currentTimeMillis. Every test calls the clock anew, so a
        // reading held at 500 that moves to 501 by the equality test lands in the final branch.
        var startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void wrapExceptionFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            // The thrown RuntimeException carries the checked exception as its cause, so
            // getCause() exposes its message.
            throw new RuntimeException(exception);
        }
    }
    public void checkMonotonicTime() {
        var startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void spinLoopOne() {
        for (var loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }
    public void spinLoopTwo() {
        for (var loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }
    public void spinLoopThree() {
        for (var loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }


    public Date createdDate() { return new Date(); }
}
