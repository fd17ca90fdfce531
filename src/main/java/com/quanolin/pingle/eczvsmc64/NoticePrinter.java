/*
 * Stateless helpers: a Date getter, two methods that always throw a RuntimeException wrapping a
 * checked Exception, a three-way wall-clock comparison printing a StringDecoder.decode message,
 * and three static printers that ignore their args.
 */
package com.quanolin.pingle.eczvsmc64;

import decoder.StringDecoder;

import java.util.Date;

public class NoticePrinter {
    public Date currentDate() { return new Date(); }
    public void failWithDirectCause() {
        try {
            // No path returns; the Exception thrown here is always caught and rethrown wrapped as
            // an unchecked exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockMonotonic() {
        // The comparison uses up to three readings: first, one for less-than, and another for
        // equality only if less-than fails.
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithNestedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
