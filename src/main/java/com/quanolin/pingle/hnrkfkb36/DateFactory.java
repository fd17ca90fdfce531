/*
 * Stateless helpers: three methods each return a fresh Date holding the time of the call, one
 * static method and one clock comparison print decoded lines, and two loops run ten empty passes.
 */
package com.quanolin.pingle.hnrkfkb36;

import util.StringDecoder;

import java.util.Date;

public class DateFactory {
    
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public void logClockState() {
        long startMillis = System.currentTimeMillis();
        // This branch runs only if the wall clock is set back between the two readings, because
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public Date now() {
        return new java.util.Date();
    }
    
    public Date currentDate() {
        return new java.util.Date();
    }
    
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public Date createDate() {
        return new java.util.Date();
    }
    
}
