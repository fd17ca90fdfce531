/*
 * Offers stateless helpers. Three methods end by throwing a RuntimeException that wraps a checked
 * one, two static methods print decoded lines, one loop does nothing, and one method returns the
 * current Date.
 */
package com.quanolin.pingle.auvnib1;

import decoder.StringDecoder;

import java.util.Date;

public class ExceptionThrower {

    public void throwIllegalState() {
        // Wrapping lets this checked Exception escape a method with no throws clause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwUnchecked() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both static printers ignore args.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten empty passes with no sleep or side effect.
     */
    public void idleCycle() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Returns a new Date each call, never a shared instance.
     */
    public Date makeDateSnapshot() {
        return new Date();
    }

}
