/*
 * A field-less helper class with independent methods: an empty ten-step loop, a clock-comparison
 * logger, two static printers, a method that always throws an unchecked exception, and two methods
 * that each return a new Date from the current time.
 */
package com.quanolin.pingle.screens3;

import strings.StringDecoder;

public class TickHelper {
    public void spinOnce() {
        for( int i = 0; i < 10; i++ ) { }
    }

    public void logClockForward() {
        final long start = System.currentTimeMillis();

        // Three clock reads happen in order, and each comparison uses a fresh one. With start 2000
        // and re-reads 2000 then 2003, the else line prints.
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

    public static void printFirst( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public static void printSecond( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public void throwWrapped() {
        try {
            // Every call ends in a RuntimeException whose cause is this checked Exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public java.util.Date yesterdayDate() {
        // Built the same way as currentDate, from the time of the call.
        return new java.util.Date();
    }
}
