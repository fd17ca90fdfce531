/*
 * Three clock comparisons each print one of three decoded strings, depending on how later clock
 * reads relate to a first one. The class also has a wrap-and-throw method, a static printer and
 * two ten-step empty loops, and it keeps no fields.
 */
package com.quanolin.pingle.odqvfu20;

import strings.StringDecoder;

public class Ticker {
    /**
     * Compares t1 with two later, separate reads. With t1 = 40 followed by reads of 40 and 41, the
     * else branch prints. The "<" branch runs only if the system clock is set back.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void checkClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    /**
     * Every call surfaces as a RuntimeException whose cause is the checked Exception thrown just
     * above.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
