/*
 * Static print helpers plus instance loops and a date getter, with no fields and so no state
 * shared between calls. Each helper prints a message obtained from StringDecoder.decode.
 */
package com.quanolin.pingle.eczvsmc64;

import KeyHolder.StringDecoder;

import java.util.Date;

public class MessageHelper {

    /**
     * Writes to standard output; the argument array is not consulted when building the message.
     */
    public static void logError(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logNotice(String[] notice) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logWarning(String[] warning) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * @return the current date.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Ten iterations, i from 0 to 9, then returns to the caller.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
