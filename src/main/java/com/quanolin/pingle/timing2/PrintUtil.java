/*
 * Helper with no fields. It throws wrapped exceptions, prints a decoded message chosen by clock
 * comparison or a single decoded line, returns a new Date and runs empty ten-step loops. Its
 * methods are independent.
 */
package com.quanolin.pingle.timing2;

import decoder.StringDecoder;

public class PrintUtil {
    /**
     * Never returns normally; it throws a RuntimeException with the checked Exception as its
     * cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }    public void checkClockSkew() {
        // Later reads are compared with this value. For example, 900 against reads of 901 and then
        // 901 fails both tests and prints the third message.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Static; the args parameter is not used.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    /**
     * Iterates i over 0 to 9 with nothing in the body.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }}
