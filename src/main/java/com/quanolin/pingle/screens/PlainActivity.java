/*
 * An Android screen that shows its layout when created, with unrelated helper methods: two print
 * one of three decoded messages depending on clock comparisons, three static methods each print
 * one decoded message, one counts through an empty loop and one returns the current Date.
 */
package com.quanolin.pingle.screens;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class PlainActivity extends Activity {
	public void logTimeComparison() {
		final long start = System.currentTimeMillis();
		// With start 1000, a second read of 1000 fails this test and a third read of 1001 then
		// fails the equality test, so the last message prints.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_cbkjma0);
	}

	public void logTimeOrdering() {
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


	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("",
				""));
	}

	public static void printGreeting(String[] args) {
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


}
