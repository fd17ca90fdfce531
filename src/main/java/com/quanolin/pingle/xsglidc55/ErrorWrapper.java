/*
 * Creates timestamp Date objects, runs ten-step counting loops with empty bodies, prints decoded
 * text, and has three methods that each always end by throwing a RuntimeException.
 */
package com.quanolin.pingle.xsglidc55;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ErrorWrapper {
    public Date currentDate() {
        return new Date();
    }

    public void countDown() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Always throws: the checked Exception built in the try is caught and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause.
     */
    public void throwRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void wrapError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
