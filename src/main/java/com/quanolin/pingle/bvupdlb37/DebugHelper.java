/*
 * Debug helpers with no fields. raiseWrapped and raiseError throw a RuntimeException wrapping a
 * checked Exception, and checkClockDrift prints one of three messages chosen by comparing clock
 * reads. The static printDebug and printTrace each print one line and ignore their arguments, and
 * currentDate returns a new Date.
 */
package com.quanolin.pingle.bvupdlb37;

import decoder.StringDecoder;

import java.util.Date;

public class DebugHelper {

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        // The equality test takes a third reading, separate from this one; with now at 500 and
        // later reads of 500 and 500, the middle message is printed.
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

    public static void printDebug(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTrace(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

    public Date currentDate() {
        return new Date();
    }

}
