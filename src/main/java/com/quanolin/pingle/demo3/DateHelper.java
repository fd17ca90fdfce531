/*
 * Stateless helper whose methods either return the current Date, throw a RuntimeException wrapping
 * a decoded message, print one decoded line or run an empty ten-step loop.
 */
package com.quanolin.pingle.demo3;

import keyholder.StringDecoder;

import java.util.Date;

public class DateHelper {
    public Date todayDate() {
        return new Date();
    }

    public void throwDetail() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printTrace(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date futureDate() {
        return new Date();
    }

    /**
     * Any Exception raised inside the try, including one from decode itself, ends up as the cause
     * of the RuntimeException.
     */
    public void throwCause() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
