/*
 * An Android screen that shows its layout when created, with independent helper methods beside it:
 * one throws a wrapped exception, one prints a decoded message chosen by comparing clock reads, a
 * static method prints a decoded message, two return new Dates and two count through empty loops.
 */
package com.quanolin.pingle.screens;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class FillerActivity extends Activity {

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before setContentView so the base Activity is initialised first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_akbumj9);
    }

	public void logTimeComparison() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("",
					""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("",
					""));
		} else {
			System.out.println(StringDecoder.decode("",
					""));
		}
	}


	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("",
				""));
	}

	public void idleLoop() {
		final int count = 10;
		for (int index = 0; index < count; index++) {
		}
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * Each call makes a new Date, so a caller changing it with setTime affects no other caller.
	 */
	public Date currentTimestamp() {
		return new Date();
	}

	public void spinLoop() {
		final int iterations = 10;
		for (int i = 0; i < iterations; i++) {
		}
	}


}
