/*
 * An Android screen that inflates one layout on creation and carries helpers that compare clock
 * readings, print decoded text, throw wrapped exceptions, count to ten or return the time. No
 * fields are shared, so the helpers are independent of each other and of the lifecycle.
 */
package com.quanolin.pingle.fyuszoc66;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {
	
	/**
	 * Each comparison reads the clock again, so there are three readings in all. If the start is
	 * 1000, the second read is 1000 and the third is 1001, the first test fails, the equality test
	 * fails and the last branch prints.
	 */
	public void compareClock ()
	{
		long startTime = 	System.currentTimeMillis();
			
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode("", "")); 
		}else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode("", "")); 
			}else {
				System.out.println(StringDecoder.decode("", "")); 
			}
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		setContentView(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_diegsb1);

		
	}

    /**
     * Every path ends in a RuntimeException whose cause is the Exception built from the decoded
     * text.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	/**
	 * The parameter is ignored, so any array or null gives the same output.
	 */
	public  static void printMessage(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

    public java.util.Date nowDate() {
        return new java.util.Date();
    }

    /**
     * The counter stops at 10 and the method returns nothing, so a call has no visible effect.
     */
    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void runEmptyLoop() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
	
 
	
}
