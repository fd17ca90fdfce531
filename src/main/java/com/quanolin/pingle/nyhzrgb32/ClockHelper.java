/*
 * Holds standalone helpers with no fields, so calls are independent and can come in any order.
 * There is an empty ten-pass loop and a static printer. Three methods always end by throwing an
 * unchecked exception. A clock comparison prints one of three decoded messages, and a factory
 * returns the current Date.
 */
package com.quanolin.pingle.nyhzrgb32;

import decoding.StringDecoder;

import java.util.Date;

public class ClockHelper {

    public void idleTenTimes() {
        // The counter runs from 0 to 9, ten passes, and the body is empty, so nothing observable
        // changes.
        for (int index = 0; index < 10; index++) {
        }
    }

    public static void printMessage(String[] arguments) {
        // The array is never dereferenced, so passing null does not throw here.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers need no throws clause.
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void compareClockAndPrint() {
        long startedAt = System.currentTimeMillis();
        // Each test reads the clock again. With startedAt 1000 and later reads of 1000 then 1001,
        // neither test holds and the last branch prints.
        if (System.currentTimeMillis() < startedAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

}
