/*
 * A field-less class of standalone helpers. Two methods always throw an unchecked exception
 * wrapping a checked one, three run an empty ten-step loop, and two return a new Date built from
 * the current time.
 */
package com.quanolin.pingle.screens3;

import strings.StringDecoder;

public class ErrorHelper {
    public void throwFirst() {
        try {
            // Callers must expect a RuntimeException on every call. The original Exception is
            // reachable through getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinOnce() {
        for( int i = 0; i < 10; i++ ) { }
    }

    public void spinTwice() {
        for( int i = 0; i < 10; i++ ) { }
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public java.util.Date todayDate() {
        return new java.util.Date();
    }

    public void spinThrice() {
        for( int i = 0; i < 10; i++ ) { }
    }
}
