/*
 * Four methods each return a fresh current Date. Two methods always throw a RuntimeException that
 * wraps a checked Exception. A static method prints a decoded message. No state is shared.
 */
package com.quanolin.pingle.nyhzrgb32;

import decoding.StringDecoder;

import java.util.Date;

public class DateSource {

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        // Each call builds a new Date at millisecond precision.
        return new Date();
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            // The checked Exception becomes the cause, so its decoded message is reached via
            // getCause().getMessage().
            throw new RuntimeException(exception);
        }
    }

    public static void printMessage(String[] arguments) {
        // The array is never touched, so null is fine.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

}
