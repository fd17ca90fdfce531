/*
 * Stateless task helpers compare clock readings, raise a wrapped exception, print decoded text and
 * hand out Date snapshots, in any order.
 */
package com.quanolin.pingle.demo;

import decoder.StringDecoder;

import java.util.Date;

public class IntervalTasks {

    public void compareInterval() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwAgain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The checked Exception becomes the cause, so a handler can unwrap it with getCause()
            // to read the decoded message.
            throw new RuntimeException(e);
        }
    }


    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Returns the current time to the millisecond as a new object on each call.
     */
    public Date makeDate() {
        return new Date();
    }


    public Date makeStamp() {
        return new Date();
    }


    public void cycleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
