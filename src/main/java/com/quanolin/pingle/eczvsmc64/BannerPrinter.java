/*
 * Stateless helpers: one method always throws a RuntimeException wrapping a checked Exception,
 * three return new Date objects for the moment of the call, and three static methods each print
 * one StringDecoder.decode result.
 */
package com.quanolin.pingle.eczvsmc64;

import decoder.StringDecoder;

import java.util.Date;

public class BannerPrinter {
    public void failWithWrappedException() {
        try {
            // The checked Exception is caught at once and rethrown as the cause, so callers never
            // declare it.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date snapshotDate() { return new Date(); }
    public Date currentTimestamp() { return new Date(); }
    public Date currentDate() { return new Date(); }
    public static void printBanner( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
