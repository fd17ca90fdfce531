/*
 * Four methods always throw a RuntimeException that wraps a freshly made checked Exception. One
 * method returns the current Date, and two static printers write one StringDecoder.decode result
 * each. Nothing is shared between calls.
 */
package com.quanolin.pingle.eczvsmc64;

import decoder.StringDecoder;

import java.util.Date;

public class FaultRaiser {
    public Date currentDate() { return new Date(); }

    public void failWithWrappedException() {
        // The catch block receives this Exception directly, so the RuntimeException it throws
        // carries it as cause and this method never returns normally.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithNestedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRethrow() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithChainedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner( String[] args ) {
        // args is not read; the printed line is the same whatever is passed.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
