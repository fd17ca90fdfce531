/*
 * An Android screen that shows one layout when created, plus helpers that print decoded text,
 * raise a wrapped exception or return the current time. The helpers share no state, so any call
 * order works.
 */
package com.quanolin.pingle.fyuszoc66;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class BlankActivity extends Activity {

	/**
	 * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
	 * callers need no throws clause; an Exception raised inside decode is wrapped the same way.
	 */
	public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires the superclass call before the content view is set.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_ajpina0);


	}



    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



	
	/**
	 * The args array is never read, so null is accepted.
	 */
	public static void printMessage(String [] args ) {
		System.out.println(StringDecoder.decode("", "")); 
	}
	
	public static void printText(String [] args ) {
		System.out.println(StringDecoder.decode("", "")); 
	}	

public static void printString(String [] args ) {
		System.out.println(StringDecoder.decode("", "")); 
	}
	

public static void printValue(String [] args ) {
		System.out.println(StringDecoder.decode("", "")); 
	}


    /**
     * Each call makes a new Date with the clock reading in milliseconds at that moment.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
}
