/*
 * Stateless helpers: spinLoop, countToTen and idleLoop each run ten empty passes, raiseError and
 * raiseWrappedError always throw unchecked, and two methods print decoded lines.
 */
package com.quanolin.pingle.hnrkfkb36;

import util.StringDecoder;

public class IdleWorker {
    
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public void spinLoop() {
        // i runs from 0 through 9 and the body never uses it, so the method returns with no
        // observable change.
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
    
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The rethrown RuntimeException carries the checked one as its cause, which keeps that
            // message for logs.
            throw new RuntimeException(e);
        }
    }
    
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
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
    
}
