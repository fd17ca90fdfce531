/*
 * Stateless helper that compares wall-clock readings, returns current dates and throws wrapped
 * exceptions; its static printers ignore their argument.
 */
package com.quanolin.pingle.rotnni8;

import util.StringDecoder;

import java.util.Date;

public class TimingHelper {
	/**
	 * With start 1000, a second read of 999 prints the first line; otherwise a third read decides
	 * between the equal line and the later line.
	 */
	public void checkClockSkew() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}


	// 时间戳
	public Date currentDate() {
		return new Date();
	}

	/**
	 * Always throws, and getCause() on the RuntimeException returns the checked Exception.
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

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Returns a new Date on each call, independent of the object currentDate returns.
	 */
	public Date nowDate() {
		return new Date();
	}

}
