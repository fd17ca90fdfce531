/*
 * Gathers helpers with no shared state. There is an empty ten-pass loop and two identical clock
 * comparisons that each print one of three decoded messages. Two methods always throw an unchecked
 * exception, and two static methods print a decoded message. Calls need no order.
 */
package com.quanolin.pingle.nyhzrgb32;

import decoding.StringDecoder;

public class FillerHelper {

    public void idleTenTimes() {
        // The counter goes from 0 to 9 and the body is empty.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void compareClockAndPrint() {
        long startedAt = System.currentTimeMillis();
        // Each condition rereads the clock instead of reusing one value. With startedAt 1000,
        // reads of 1000 then 1001 make both tests false, so the else branch runs.
        if (System.currentTimeMillis() < startedAt) {
            // This branch is reachable only if the wall clock was set back between reads.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockOrder() {
        long startedAt = System.currentTimeMillis();
        // This has the same logic as compareClockAndPrint, with three clock reads at most.
        if (System.currentTimeMillis() < startedAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            // The RuntimeException carries the checked Exception as its cause, so no throws clause
            // is needed.
            throw new RuntimeException(exception);
        }
    }

    public static void printMessage(String[] arguments) {
        // The array is never read, so null does not throw.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printNotice(String[] arguments) {
        // This writes to System.out, the same as printMessage.
        System.out.println(StringDecoder.decode("", ""));
    }

}
