/*
 * Four static methods each print one decoded line and ignore their args, so they can be called
 * without an instance; three instance methods compare two wall-clock readings and print one of
 * three decoded lines for time that went backwards, stayed in the same millisecond or moved
 * forwards.
 */
package com.quanolin.pingle.hnrkfkb36;

import util.StringDecoder;

public class StaticPrinter {
    
    public static void printMessage(String[] args) {
        // System.out.println adds a line separator after the decoded text.
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public void logClockState() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Reached for any forward step, for example a start of 1000 and later readings of
            // 1002.
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    
    public void compareTimestamps() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    
    public void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        // Returns nothing; the only effect of a call is one line on standard output, whichever
        // branch runs.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    
}
