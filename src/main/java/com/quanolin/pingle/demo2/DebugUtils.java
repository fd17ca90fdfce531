/*
 * A stateless helper whose three throw methods always end in a RuntimeException wrapping a checked
 * Exception, with two static printers and two Date getters. No method depends on another.
 */
package com.quanolin.pingle.demo2;

import decoder.StringDecoder;

import java.util.Date;

public class DebugUtils {

    /**
     * The caught Exception becomes the cause of the RuntimeException, so its decoded message
     * survives through getCause().
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally; callers see only an unchecked exception.
     */
    public void throwCrash() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public static void printText(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Returns the current time, the same as currentDate, since no earlier value is kept.
     */
    public Date lastDate() {
        return new Date();
    }
}
