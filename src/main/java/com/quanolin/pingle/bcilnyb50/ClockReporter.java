/*
 * Clock helpers with no shared state. Three methods each take one System.currentTimeMillis reading
 * and compare it with later reads, printing the StringDecoder message for the branch taken. Three
 * methods return a newly created Date for the current moment, and one always throws a
 * RuntimeException wrapping a checked exception.
 */
package com.quanolin.pingle.bcilnyb50;

import codec.StringDecoder;

import java.util.Date;

public class ClockReporter {
    public void compareSecond() {
        long anchor = System.currentTimeMillis();
        // This branch runs only if the wall clock stepped back, for example after a system time
        // change, since currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            // The equality test reads the clock a third time; anchor 500 with later reads 500 then
            // 500 lands here, but 500 then 501 falls through to the else branch.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void compareOrder() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    /**
     * Returns a new Date on each call; dateStamp and currentDate build theirs the same way.
     */
    public Date timestamp() {
        return new Date();
    }

    public void compareClock() {
        // Same comparison as compareSecond and compareOrder; the three methods differ only in
        // name.
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public Date dateStamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void throwIssue() {
        try {
            // The thrown Exception is caught at once and rethrown unchecked with the original kept
            // as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
