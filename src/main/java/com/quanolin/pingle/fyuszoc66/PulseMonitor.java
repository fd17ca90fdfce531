/*
 * Stateless helpers that compare fresh clock readings against a start reading and print one of
 * three decoded messages, print decoded text, return the current Date, or run loops of ten steps
 * that change nothing outside themselves.
 */
package com.quanolin.pingle.fyuszoc66;

import util.StringDecoder;

import java.util.Date;

public class PulseMonitor {
	

    /**
     * Each test reads the clock again. With startTime 30, a second read of 31 skips the first
     * branch, and a third read of 31 fails equality, so the last message prints.
     */
    public void compareTimestamps() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }


    /**
     * params is not used, so any value, including null, gives the same output.
     */
    public static void printMessage(String[] params) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * Each loop method counts a local from 0 to 10 and returns nothing.
     */
    public void loopOne() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void loopTwo() {
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    public void loopThree() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    public void loopFour() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
