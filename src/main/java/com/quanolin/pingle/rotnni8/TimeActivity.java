/*
 * Android screen that sets one layout and supplies clock comparisons, date factories, an
 * always-throwing wrapper and static printers. With no fields, each method works alone and calls
 * may come in any order.
 */
package com.quanolin.pingle.rotnni8;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class TimeActivity extends Activity {

	/**
	 * super.onCreate runs first, then the layout resource is inflated as the view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_rotnni8_activity_kdwoth7);
	}

	/**
	 * Reads the clock again for each comparison: start 1000, then 1000, then 1001 skips the equal
	 * branch and prints the last line.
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

	public Date currentDate() {
		return new Date();
	}

	/**
	 * Converts a checked Exception to an unchecked one by wrapping it as the cause; the method
	 * always throws.
	 */
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call yields a separate Date object set to the current millisecond.
	 */
	public Date nowDate() {
		return new Date();
	}

	public void checkClockMonotonic() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
