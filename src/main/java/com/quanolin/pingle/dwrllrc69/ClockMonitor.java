/*
 * Holds no state. Three monitor methods each compare a baseline System.currentTimeMillis reading
 * with two fresh readings and print one of three decoded messages. One method always throws
 * unchecked, one static method prints a line and two return the current Date.
 */
package com.quanolin.pingle.dwrllrc69;

import decoding.StringDecoder;

import java.util.Date;

public class ClockMonitor {
    public void monitorSkew() {
        long t1 = System.currentTimeMillis();
        // Less-than holds only if the wall clock was set back after t1. Otherwise a second fresh
        // reading decides between the equal branch and the else branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getLastCheck() {
        // A new Date is built per call, so repeated calls give distinct objects.
        return new Date();
    }

    public void monitorOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwMonitorError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The checked Exception becomes the cause of the unchecked one thrown.
            throw new RuntimeException(e);
        }
    }

    public void monitorDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getNextCheck() {
        return new Date();
    }

}
