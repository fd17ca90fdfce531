/*
 * An Android screen that inflates one layout on creation and carries stateless helpers that throw
 * wrapped exceptions, print decoded text, return the current date, or count to ten. None of the
 * helpers run during onCreate.
 */
package com.quanolin.pingle.fyuszoc66;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class SimpleActivity extends Activity {
	

    /**
     * Every call ends in a RuntimeException that wraps the Exception built from decoded text.
     */
    public void throwWrappedGlitchOne() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call must run first, or Activity raises an error when the view is set.
		super.onCreate(savedInstanceState);
		
		
		
		setContentView(R.layout.wef_com_quanolin_pingle_fyuszoc66_activity_gxwbqh7);

		
	}


    public void throwWrappedGlitch() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
		
	
	/**
	 * The arr parameter is ignored, so null is accepted.
	 */
	public  static  void printMessage(String [] arr) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public static  void printText(String [] arr) {
		System.out.println(StringDecoder.decode("", ""));
	}
		
 
	
	/**
	 * A new Date holds the exact millisecond of the call, not just the day.
	 */
	public Date todayDate() {
        return new Date();
    }

    /**
     * i stops at 10 and nothing is returned or stored.
     */
    public void runCountingLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void runWaitLoop() {
        int z = 0;
        while (z < 10) {
            z++;
        }
    }
}
