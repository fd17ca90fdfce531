/*
 * A field-free helper class offering a wrapped throw, two static printers, two methods that each
 * return a new Date, and two empty loops.
 */
package com.quanolin.pingle.csfrtcb28;

import strings.StringDecoder;

import java.util.Date;

public class TimeHelperOne {
    public void throwWrapped() {
        // Always throws: the checked Exception is caught and rethrown wrapped in a
        // RuntimeException.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public static void printNoticeOne(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printNoticeTwo(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getCurrentDate() {
        return new Date();
    }
    public Date getSystemDate() {
        return new Date();
    }
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleTenTimesAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
