/*
 * Provides field-free methods: five run a ten-iteration loop that returns nothing, one returns a
 * new Date, and one throws a wrapped exception.
 */
package com.quanolin.pingle.probes;

import KeyHolder.StringDecoder;

import java.util.Date;

public class LoopProbe {

    /**
     * i runs from 0 to 9, and nothing is stored.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public Date currentDate() {
        return new Date();
    }

    /**
     * Every call throws a RuntimeException whose cause is the checked Exception built from
     * StringDecoder.decode.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idleLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
