/*
 * An Android screen that sets one layout in onCreate, alongside helpers that throw wrapped
 * exceptions, print decoded text after comparing clock readings, loop ten times or return a fresh
 * Date. The helpers keep no fields, so their order does not matter.
 */
package com.quanolin.pingle.fyuszoc66;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class EmptyActivity extends Activity {

    /**
     * A RuntimeException always escapes, carrying the Exception built from decoded text as its
     * cause.
     */
    public void throwWrappedFaultOne() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFaultTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call has to come before setContentView, as Activity requires it.
		super.onCreate(savedInstanceState);
			
		setContentView(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_iomlxe4);
	}

	/**
	 * The two tests read the clock separately. With start 200, if the second read gives 200 and
	 * the third gives 201, neither earlier branch matches and the last message prints.
	 */
	public void compareStartTimes ()
	{
		long start = 	System.currentTimeMillis();
			
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", "")); 
		}else {
			if (System.currentTimeMillis() == start) {
				System.out.println(StringDecoder.decode("", "")); 
			}else {
				System.out.println(StringDecoder.decode("", "")); 
			}
		}
	}
	
	/**
	 * args is not read, so null is accepted.
	 */
	public static void printMessage(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

    /**
     * i reaches 10 and the loop exits without other effect.
     */
    public void emptyLoopAlpha() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void emptyLoopBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Captures the time at the moment of this call, not when the Activity started.
     */
    public Date startTimeDate() {
        return new Date();
    }
}
