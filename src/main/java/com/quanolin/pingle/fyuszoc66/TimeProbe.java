/*
 * Stateless helpers that compare later clock readings with a snapshot and print one of three
 * decoded messages, throw wrapped exceptions, print decoded text, return the current Date or loop
 * ten times.
 */
package com.quanolin.pingle.fyuszoc66;

import util.StringDecoder;

import java.util.Date;

public class TimeProbe {

	
    /**
     * The clock is read three times. With snapshot 10, a second read of 9, after the clock stepped
     * back, prints the first message; reads of 10 and 10 print the middle one.
     */
    public void compareClockNow() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode("", "")); 
        } else {
            if (System.currentTimeMillis() == snapshot) {
                System.out.println(StringDecoder.decode("", "")); 
            } else {
                System.out.println(StringDecoder.decode("", "")); 
            }
        }
    }

    /**
     * Any Exception in the try block, including one from decode, is rethrown as the cause of a
     * RuntimeException.
     */
    public void throwWrappedCrash() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedCrashTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
 
	
	/**
	 * The args array is unused.
	 */
	public  static  void printMessage(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	

    /**
     * snapshotDate and dateSnapshot both make a new Date; neither reuses the snapshot taken in
     * compareClockNow.
     */
    public Date snapshotDate() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    /**
     * j counts to 10 and nothing else changes.
     */
    public void spinCounter() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
