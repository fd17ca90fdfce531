/*
 * An Android screen that sets its layout in onCreate and provides helpers that compare clock
 * readings, print decoded text, or loop ten times. No state is shared, so the helpers can run in
 * any order.
 */
package com.quanolin.pingle.fyuszoc66;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

public class WallClockActivity extends Activity {

	/**
	 * Each comparison reads the clock again. If wallStart is 1200, the second read is 1200 and the
	 * third is 1201, both tests fail and the last message prints.
	 */
	public void compareWallClock ()
	{
		long wallStart = 	System.currentTimeMillis();
			
		if (System.currentTimeMillis() < wallStart) {
			System.out.println(StringDecoder.decode("", "")); 
		}else {
			if (System.currentTimeMillis() == wallStart) {
				System.out.println(StringDecoder.decode("", "")); 
			}else {
				System.out.println(StringDecoder.decode("", "")); 
			}
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity needs the superclass call before setContentView.
		super.onCreate(savedInstanceState);
		
		
		
		setContentView(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_gylnpd3);

		
	}
	

	
	
	/**
	 * Each printLine method ignores its args array, so null is accepted.
	 */
	public static void printLineOne(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public static  void printLineTwo(String [] args  ) {
		System.out.println(StringDecoder.decode("", ""));
	}


	public static  void printLineThree(String [] args  ) {
		System.out.println(StringDecoder.decode("", ""));
	}
	

public static  void printLineFour(String [] args  ) {
		System.out.println(StringDecoder.decode("", ""));
	}


    /**
     * m ends at 10 and the method returns nothing.
     */
    public void emptyLoopOne() {
        int m = 0;
        while (m < 10) {
            m++;
        }
    }

    /**
     * n counts from 0 to 10 with an empty body and no other effect.
     */
    public void emptyLoopTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }
}
