package com.quanolin.pingle.afgaarb43;

import decoding.StringDecoder;

public class ClockUtils {

    /**
     * Description: Reads the clock again after taking a timestamp and prints a message
     * depending on whether it went back, stayed the same or moved on
     */
    public void traceClockOrder() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Description: Throws an exception and rethrows it wrapped in a RuntimeException
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Description: Throws an exception and rethrows it wrapped in a RuntimeException
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Description: Reads the clock again after taking a timestamp and prints a message
     * depending on whether it went back, stayed the same or moved on
     */
    public void compareClockTime() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Description: Prints a decoded message to standard output
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Description: Prints a decoded message to standard output
     */
    public static void printAnotherMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Description: Runs an empty loop of ten iterations
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
