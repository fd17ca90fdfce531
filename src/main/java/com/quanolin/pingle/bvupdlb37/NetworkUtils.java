/*
 * Despite their names, these methods do no input or output beyond printing. printPing and
 * printRoute each print one line and ignore args, and logClockState prints one of three messages
 * from clock comparisons. The two raise methods end in a RuntimeException wrapping a checked
 * Exception, and currentStamp returns a new Date.
 */
package com.quanolin.pingle.bvupdlb37;

import decoder.StringDecoder;

import java.util.Date;

public class NetworkUtils {

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockState() {
        long now = System.currentTimeMillis();
        // Each condition takes its own reading; with now at 2000 and reads of 2000 then 2003, the
        // first two branches are skipped and the last message is printed.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPing(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printRoute(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

    public Date currentStamp() {
        return new Date();
    }

}
