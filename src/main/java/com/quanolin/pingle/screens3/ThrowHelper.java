/*
 * A field-less helper class. Two methods always throw a RuntimeException that wraps a checked
 * Exception, two run an empty ten-step loop, and three static methods each print one decoded
 * string and ignore their arguments.
 */
package com.quanolin.pingle.screens3;

import strings.StringDecoder;

public class ThrowHelper {
    public void throwWrapped() {
        try {
            // Caught at once and wrapped, so the method compiles without a throws clause yet never
            // returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTwice() {
        try {
            // Same as throwWrapped. Each call creates a new Exception and a new wrapper.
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

    public static void printFirst( final String[] arguments ) {
        // Static, so callable as ThrowHelper.printFirst without an instance.
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public static void printSecond( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public static void printThird( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }
}
