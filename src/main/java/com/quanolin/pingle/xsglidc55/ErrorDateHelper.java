/*
 * Holds two clock comparison reports that print one decoded message each, a Date factory and an
 * empty ten-step loop. It also has two methods that always end by throwing a RuntimeException
 * wrapping a checked Exception. Nothing is stored in fields, so calls can come in any order.
 */
package com.quanolin.pingle.xsglidc55;

import strings.StringDecoder;

import java.util.Date;

public class ErrorDateHelper {

    public void reportClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long before = System.currentTimeMillis();
        // Only the first reading is saved, and the equality test takes its own later reading. A
        // clock that ticks between the two tests therefore falls through to the last branch.
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void failWrapped() {
        try {
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                // Wrapping keeps the original exception and its decoded message as the cause of
                // the unchecked one.
                throw new RuntimeException(e);
        }
    }
}
