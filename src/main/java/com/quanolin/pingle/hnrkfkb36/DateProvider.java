/*
 * Stateless source of Date objects: now, currentDate, createDate and newDate each construct a new
 * Date at call time, alongside a clock comparison that prints a decoded line and two ten-pass
 * empty loops.
 */
package com.quanolin.pingle.hnrkfkb36;

import util.StringDecoder;

import java.util.Date;

public class DateProvider {
    
    public Date now() {
        return new java.util.Date();
    }
    
    public Date currentDate() {
        return new java.util.Date();
    }
    
    public Date createDate() {
        return new java.util.Date();
    }
    
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void logClockState() {
        long startMillis = System.currentTimeMillis();
        // A start of 1000 and a later reading of 1000 move on to the equality test; a later
        // reading of 1001 goes to else.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    
    public Date newDate() {
        return new java.util.Date();
    }
    
}
