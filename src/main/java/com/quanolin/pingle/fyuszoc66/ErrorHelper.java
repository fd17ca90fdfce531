/*
 * Stateless helpers that throw a wrapped exception, print decoded text or return the current time.
 * The three Date methods behave identically, each making a new Date at call time.
 */
package com.quanolin.pingle.fyuszoc66;

import util.StringDecoder;

import java.util.Date;

public class ErrorHelper {
	

    /**
     * The caught Exception becomes the cause of the RuntimeException that always propagates.
     */
    public void throwWrappedAbort() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	  
	/**
	 * The arg array is ignored; null is fine.
	 */
	public static  void printMessage(String [] arg) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	
	public  static  void printText (String [] arg) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public static void printString (String [] arg) {
		System.out.println(StringDecoder.decode("", ""));
	}

    /**
     * startDate and endDate are not linked to this method; each call reads the clock on its own.
     */
    public Date initialDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }

    public Date endDate() {
        return new Date();
    }
}
