/*
 * Hands out Date objects for the current moment and has a few helpers with no state of their own:
 * an empty counting loop, two static methods that print decoded text, and a method that always
 * throws a wrapped exception.
 */
package com.quanolin.pingle.bcilnyb50;

import codec.StringDecoder;

import java.util.Date;

public class DateFactory {
    /**
     * Every call allocates a separate Date holding the current time in milliseconds; timestamp and
     * currentDate do likewise.
     */
    public Date newDate() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int idx = 0; idx < 10; idx++) {}
    }

    public static void printMessage(String[] args) {
        // The decoded text goes to standard output followed by the platform line separator.
        String text = StringDecoder.decode("", "");
        System.out.println(text);
    }

    public static void printNotice(String[] args) {
        String text = StringDecoder.decode("", "");
        System.out.println(text);
    }

    public void throwWrapped() {
        try {
            // Any Exception raised inside the try, including one from decode, reaches callers as a
            // RuntimeException cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
