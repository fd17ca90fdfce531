/*
 * Stateless helper. Two methods print one of three decoded messages by comparing clock reads with
 * a first reading, and one throws a RuntimeException wrapping a checked one. Two static methods
 * print a decoded message while ignoring args, and two return the current time.
 */
package com.quanolin.pingle.fnderjc61;

import util.StringDecoder;

import java.util.Date;

public class TimingHelper {

    public void checkClockDrift() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockOffset() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedFailure() {
        try {
            // The catch turns the checked Exception into an unchecked one, so this method always
            // ends by throwing.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Same body as printMessage; args is never dereferenced, so null is accepted.
     */
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
