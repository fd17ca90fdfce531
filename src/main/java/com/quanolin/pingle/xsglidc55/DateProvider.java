/*
 * Hands out new Date objects holding the moment of each call, prints decoded text to standard
 * output from static methods, and runs a fixed ten-step counting loop; the methods keep no state
 * between calls.
 */
package com.quanolin.pingle.xsglidc55;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateProvider {
    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printDate(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createTimestamp() {
        return new Date();
    }

    public static void printTime(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDate() {
        return new Date();
    }

    public static void printStamp(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createInstant() {
        return new Date();
    }
}
