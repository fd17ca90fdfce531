/*
 * Bundles two methods that always raise a wrapped exception, a static print method, a Date factory
 * and counting loops, all without shared state.
 */
package com.quanolin.pingle.demo;

import decoder.StringDecoder;

import java.util.Date;

public class LoopTasks {

    public void throwRetry() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping lets the method throw a checked Exception without declaring it; callers get
            // it back through getCause().
            throw new RuntimeException(e);
        }
    }


    public void throwTwice() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printMenu(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void runLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void scanLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public Date deadlineDate() {
        return new Date();
    }


    public void sweepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
