/*
 * Stateless helpers that read the clock to pick one of three decoded messages to print, print
 * decoded text directly, loop ten times, or return the current Date.
 */
package com.quanolin.pingle.fyuszoc66;

import util.StringDecoder;

import java.util.Date;

public class TickReporter {
	

    /**
     * Each test reads the clock again, so three readings are taken. If origin is 400, the second
     * read is 400 and the third is 402, the last message prints.
     */
    public void checkTickOrder() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", "")); 
        } else {
            if (System.currentTimeMillis() == origin) {
                System.out.println(StringDecoder.decode("", "")); 
            } else {
                System.out.println(StringDecoder.decode("", "")); 
            }
        }
    }

    /**
     * args is never read.
     */
    public static void printMessage(String [] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
	

    public static void printText(String [] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * s reaches 10 and the loop leaves nothing behind.
     */
    public void emptyLoopTick() {
        int s = 0;
        while (s < 10) {
            s++;
        }
    }

    public java.util.Date tickDate() {
        return new java.util.Date();
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Independent of tickDate: each call reads the clock when it runs.
     */
    public Date lastTickDate() {
        return new Date();
    }
}
