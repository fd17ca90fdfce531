/*
 * Provides a wrapped-exception raiser, two matching clock comparisons, a static print method, a
 * Date factory and loop methods; none touches shared state.
 */
package com.quanolin.pingle.demo;

import decoder.StringDecoder;

import java.util.Date;

public class LimitTasks {

    public void throwLimit() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The method never returns normally: every call ends here with an unchecked wrapper
            // around the checked Exception.
            throw new RuntimeException(e);
        }
    }


    public void compareRange() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void compareLimit() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // Reached when the second reading is below time1, which happens only if the system
            // clock moves backward between calls.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public static void printRules(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    /**
     * The Date holds the instant of this call, so two calls give separate objects that may hold
     * equal values.
     */
    public Date startStamp() {
        return new Date();
    }


    public void limitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void skipLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
