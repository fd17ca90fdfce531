/*
 * Static console printers and instance methods that each return a new Date for the current moment;
 * no fields are shared.
 */
package com.quanolin.pingle.timing3;

import decoder.StringDecoder;

import java.util.Date;

public class PrintUtil {
    public Date snapshotDate() {
        // Date is mutable, so each call returns its own instance rather than a shared one.
        return new Date();
    }

    public static void printMessage(String[] args) {
        // Needs no instance; it prints one decoded line to standard output.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date freshDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
