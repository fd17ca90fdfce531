/*
 * A field-less helper holding three identical ten-step empty loops, a method that converts a
 * checked Exception into an unchecked one, and three clock checks. Each clock check compares a
 * saved millisecond reading against fresh readings and prints one of three decoded messages to
 * standard output. Nothing links the methods, so call order does not matter.
 */
package com.quanolin.pingle.auvnib1;

import strings.StringDecoder;

public class ExceptionLoopProbe {
    
    /**
     * spinWait, spinPause and spinDelay all count i from 0 to 9 and do nothing else.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * It builds a checked Exception and catches it at once, so it exits by throwing a
     * RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                    "",
                    ""
            ));
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from the cause's toString. The message
            // is therefore the exception class name followed by the decoded text.
            throw new RuntimeException(e);
        }
    }
    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }
        /**
         * Three clock reads are used. A backward step picks the first branch, the same millisecond
         * on the third read picks the second, and anything later picks the third.
         */
        public void reportClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * For example, with start 7000, a second read of 7000 and a third read of 7001, the else
     * branch prints.
     */
    public void reportClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
    /**
     * Same as reportClockDrift, with its own decoded messages.
     */
    public void reportClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
}
