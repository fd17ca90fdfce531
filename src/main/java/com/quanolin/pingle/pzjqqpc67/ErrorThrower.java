/*
 * Only some methods here throw. The throwWrapped ones always end in a RuntimeException whose cause
 * is a checked Exception, while the clock methods print one of three StringDecoder results and
 * spinLoop counts to ten. The class holds no fields, so instances are interchangeable.
 */
package com.quanolin.pingle.pzjqqpc67;

import strings.StringDecoder;

public class ErrorThrower {

    public void throwWrappedFailure() {
        try {
            // Wrapping lets the checked exception leave a method that has no throws clause.
            // Because the catch is in the same block, the caught e is the Exception just built,
            // unless decode throws first.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        // Branches three ways on how a fresh clock reading compares with triggerMillis: earlier,
        // equal, or later.
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] note) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
