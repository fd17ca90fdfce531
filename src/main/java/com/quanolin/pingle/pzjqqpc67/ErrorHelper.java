/*
 * Stateless helpers: two methods always throw an unchecked exception wrapping a checked one, two
 * static methods print one line and ignore their arguments, one returns a new Date, and two loops
 * count to ten.
 */
package com.quanolin.pingle.pzjqqpc67;

import util.StringDecoder;

import java.util.Date;

public class ErrorHelper {

    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime() {
        try {
            // The catch turns the checked Exception into the cause of a RuntimeException, so no
            // throws clause is needed.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createTimestamp() {
        return new Date();
    }

    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public static void printText(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinDelay() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
