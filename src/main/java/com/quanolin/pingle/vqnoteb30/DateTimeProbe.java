/*
 * Field-free class of clock helpers. Two methods compare wall-clock readings and print one of
 * three decoded lines. Two return a new Date for the current moment, and three run a ten-pass loop
 * with an empty body.
 */
package com.quanolin.pingle.vqnoteb30;

import decoding.StringDecoder;

import java.util.Date;

public class DateTimeProbe {

public void compareClockTimes() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

public Date currentTime() {
        return new Date();
    }

public Date currentTimestamp() {
        return new Date();
    }

public void logClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

public void spinPause() {
        // The semicolon is the whole loop body, so in effect this loop matches the braced loops
        // above.
        for (int i = 0; i < 10; i++);
    }

}
