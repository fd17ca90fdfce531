/*
 * Two methods always end in a RuntimeException wrapping a checked one, another prints one of three
 * decoded messages chosen by clock readings, and others print text or return a fresh Date.
 */
package com.quanolin.pingle.demo;

import decoder.StringDecoder;

import java.util.Date;

public class IssueTasks {

    public void throwAbort() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void compareIssue() {
        // Reading the clock again in each condition means consecutive readings can differ, e.g.
        // 500, 500 then 501 selects the final branch.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printCaption(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void issueLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * A new Date is built for each call.
     */
    public Date endDate() {
        return new Date();
    }


    public void endLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
