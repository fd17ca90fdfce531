/*
 * Stateless helpers: two static printers that ignore their args, now returning a new Date, a clock
 * comparison printing one of three decoded lines, an empty ten-pass loop and two methods that
 * always throw unchecked.
 */
package com.quanolin.pingle.hnrkfkb36;

import util.StringDecoder;

import java.util.Date;

public class TaskRunner {
    
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public Date now() {
        // Creating a new instance on each call means two calls within one millisecond give Dates
        // that are equal but distinct.
        return new java.util.Date();
    }
    
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void logClockState() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause while letting callers skip
            // try/catch.
            throw new RuntimeException(e);
        }
    }
    
}
