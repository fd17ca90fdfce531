/*
 * A helper class with no fields: a wrapped throw, three matching clock comparisons, a static
 * printer, a Date factory and an empty loop, each independent of the others.
 */
package com.quanolin.pingle.csfrtcb28;

import strings.StringDecoder;

import java.util.Date;

public class TimeHelperTwo {
    public void throwWrapped() {
        // Wrapping lets the checked Exception leave a method without a throws clause; callers
        // receive a RuntimeException whose getCause is the original.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public void compareClockTimes() {
        long reference = System.currentTimeMillis();
        // With reference 2000 and this read 1999 after a clock correction, this branch prints;
        // with later reads of 2000 and 2000 the equality branch prints instead.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void compareClockTimesAlt() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void compareClockTimesLast() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printNotice(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getCurrentDate() {
        // Returns a fresh Date per call, holding the time at which it was constructed.
        return new Date();
    }
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
