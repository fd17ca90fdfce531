/*
 * The static printTitle, printFooter and printSeparator each print one line from
 * StringDecoder.decode and ignore their arguments. raiseWrapped always ends in a RuntimeException
 * wrapping a checked Exception. currentInstant and currentTimestamp each return a separate new
 * Date, so a caller may change one without affecting the other.
 */
package com.quanolin.pingle.bvupdlb37;

import decoder.StringDecoder;

import java.util.Date;

public class FormatHelper {

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSeparator(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentInstant() {
        return new Date();
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

    public Date currentTimestamp() {
        return new Date();
    }

}
