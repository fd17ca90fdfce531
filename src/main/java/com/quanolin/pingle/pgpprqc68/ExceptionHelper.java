/*
 * Stateless helper. One method turns a checked exception into an unchecked one, and one prints a
 * decoded message chosen by comparing clock readings. A static printer ignores its arguments, and
 * a getter returns the current time.
 */
package com.quanolin.pingle.pgpprqc68;

import codec.StringDecoder;

import java.util.Date;

public class ExceptionHelper {
    /**
     * The try block cannot complete normally, so the catch always runs and the method exits only
     * by throwing a RuntimeException that carries the original as its cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeComparison() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date on every call, so two calls a few milliseconds apart give distinct
     * values.
     */
    public Date getStartDate() {
        return new Date();
    }

    public void runLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
