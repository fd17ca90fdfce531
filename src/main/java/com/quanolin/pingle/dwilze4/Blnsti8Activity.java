/*
 * Displays this activity's layout when it is created and adds helpers that keep no state, so they
 * can be called in any order. One helper prints a StringDecoder result picked by comparing clock
 * readings. Two static methods print a decoded string, three run a ten-step empty loop, and one
 * returns the current instant as a Date.
 */
package com.quanolin.pingle.dwilze4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class Blnsti8Activity extends Activity
{
	public void checkClockState()
	{
		long before = System.currentTimeMillis();
		// Each test reads the clock again. With before = 1000, a first re-read of 1000 fails the <
		// test. A second re-read of 1001 then fails the == test, so the else branch prints.
		if(System.currentTimeMillis() < before){
			System.out.println(StringDecoder.decode("",""));
		}else if(System.currentTimeMillis() == before){
			System.out.println(StringDecoder.decode("",""));
		}else{
			System.out.println(StringDecoder.decode("",""));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// super.onCreate must run before setContentView, because Android throws if an Activity
		// skips the superclass call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_dwilze4_activity_blnsti8);
	}

	public static void launchDemo(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public static void launchPreview(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public void pauseBriefly()
	{
		for(int i = 0; i < 10; i++){ }
	}

	public void idleWait()
	{
		for(int i = 0; i < 10; i++){ }
	}

	public Date currentDate()
	{
		// Each call creates a new Date holding the instant of the call.
		return new Date();
	}

	public void spinDelay()
	{
		for(int i = 0; i < 10; i++){ }
	}
}
