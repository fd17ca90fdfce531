/*
 * A field-less helper class. Two loggers take a start time and print one of three lines depending
 * on how later clock reads compare with it. Two methods always throw a RuntimeException wrapping a
 * checked Exception, two run an empty ten-step loop, and one returns a new Date.
 */
package com.quanolin.pingle.screens3;

import strings.StringDecoder;

public class TimerHelper {
    public void logClockForward() {
        final long start = System.currentTimeMillis();

        // This branch needs the wall clock to move backward after start is read, which system time
        // changes can cause.
        if( System.currentTimeMillis() < start ) {
            System.out
                    .println( StringDecoder.decode("", "") );
        } else if( System.currentTimeMillis() == start ) {
            System.out
                    .println( StringDecoder.decode("", "") );
        } else {
            System.out
                    .println( StringDecoder.decode("", "") );
        }
    }

    public void logClockEqual() {
        final long start = System.currentTimeMillis();

        // Each branch test reads the clock separately, so the result can vary between calls made
        // in the same millisecond.
        if( System.currentTimeMillis() < start ) {
            System.out
                    .println( StringDecoder.decode("", "") );
        } else if( System.currentTimeMillis() == start ) {
            System.out
                    .println( StringDecoder.decode("", "") );
        } else {
            System.out
                    .println( StringDecoder.decode("", "") );
        }
    }

    public void throwWrapped() {
        try {
            // The catch always runs, so the method never returns normally and callers receive a
            // RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTwice() {
        try {
            // Same wrapping as throwWrapped, with a fresh exception per call.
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

    /**
     * A new Date holding the current time is created on each call.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
}
