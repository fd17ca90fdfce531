/*
 * Stateless helper. Two methods always throw a wrapped unchecked exception, and one prints a
 * decoded message chosen by comparing clock reads. The rest return new Date objects or spin ten
 * times.
 */
package com.quanolin.pingle.timing2;

import decoder.StringDecoder;

import java.util.Date;

public class ExceptionThrower {
    /**
     * Wraps the checked Exception as the cause of a RuntimeException and throws that, so this
     * method never completes normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Start 300 with later reads of 300 and 300 matches the "==" test and prints the second
     * message.
     */
    public void compareClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call returns a separate new Date.
     */
    public Date getDateStamp() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date snapshotDate() {
        return new Date();
    }}
