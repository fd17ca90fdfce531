/*
 * An Android screen that sets its layout in onCreate and offers helpers for clock comparison,
 * printing decoded text, throwing wrapped exceptions, a ten-step loop and returning the time.
 * Nothing is shared between the helpers.
 */
package com.quanolin.pingle.fyuszoc66;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class PlainActivity extends Activity {

	/**
	 * The clock is read three times. If timeOne is 700, the second read is 699 and the clock
	 * stepped back, so the first message prints; reads of 700 and 700 give the middle one.
	 */
	public void compareTimes ()
	{
		long timeOne = 	System.currentTimeMillis();
			
		if (System.currentTimeMillis() < timeOne) {
			System.out.println(StringDecoder.decode("", "")); 
		}else {
			if (System.currentTimeMillis() == timeOne) {
				System.out.println(StringDecoder.decode("", "")); 
			}else {
				System.out.println(StringDecoder.decode("", "")); 
			}
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate to run before the view is inflated.
		super.onCreate(savedInstanceState);
		
		
		
		setContentView(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_gqddrc2);

		
	}



    /**
     * Wrapping in a RuntimeException lets the checked Exception escape a method without a throws
     * clause.
     */
    public void throwWrappedNotice() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	 
	/**
	 * The text array is never read.
	 */
	public  static void printMessage(String [] text) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public  static  void printText(String [] text) {
		System.out.println(StringDecoder.decode("", ""));
	}


    /**
     * k ends at 10 and nothing else changes.
     */
    public void emptyLoop() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    /**
     * nowDate and currentDate both return a new Date for the moment of the call.
     */
    public Date nowDate() {
        return new Date();
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }
}
