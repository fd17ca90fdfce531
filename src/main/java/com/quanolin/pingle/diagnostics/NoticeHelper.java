/*
 * Stateless helper offering empty ten-step loops, two static printers and two methods that turn a
 * checked Exception into a thrown RuntimeException.
 */
package com.quanolin.pingle.diagnostics;

import strings.StringDecoder;

public class NoticeHelper {

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The caught Exception becomes the RuntimeException's cause, so its decoded message stays
     * reachable through getCause.
     */
    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }


    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop
        }
    }

    /**
     * Does not read args and prints the decoded text to standard output.
     */
    public static void showNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

}
