/*
 * Android screen that sets one layout and carries standalone helpers: a clock comparison, three
 * methods that always throw, a fixed loop and two static printers. It has no fields, so nothing is
 * shared between calls.
 */
package com.quanolin.pingle.rotnni8;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

public class ErrorActivity extends Activity {

	/**
	 * The superclass call comes first, as Android requires; the layout is then inflated from its
	 * resource id.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_rotnni8_activity_bbtana0);
	}

	/**
	 * With start 1000, a second reading of 999 prints the first line, equal readings in both later
	 * calls print the second, and any later reading prints the third.
	 */
	public void checkClockOrder() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	/**
	 * Always ends by throwing a RuntimeException whose getCause() is the checked Exception built
	 * here.
	 */
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedAgain() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedThird() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Static, so it can be called without an activity instance; args is ignored.
	 */
	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void main(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
