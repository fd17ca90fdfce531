/*
 * Static methods print decoded text to standard output, and instance methods each return a new
 * Date set to the moment of the call.
 */
package com.quanolin.pingle.demo;

import decoder.StringDecoder;

import java.util.Date;

public class DateHolder {

    public static void printNotes(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    /**
     * Every call creates a separate object, so changing one result leaves the others untouched.
     */
    public Date readDate() {
        return new Date();
    }


    public Date readStamp() {
        return new Date();
    }


    public Date readTimestamp() {
        return new Date();
    }


    public Date readInstant() {
        return new Date();
    }


    public Date readDay() {
        return new Date();
    }

}
