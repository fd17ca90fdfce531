/*
 * Console helpers with no shared state and no required call order. The static printers ignore
 * their arguments and print a StringDecoder.decode result. failWithRuntime always ends by
 * throwing. The four clock methods each compare a start reading of System.currentTimeMillis with
 * later readings and print one of three decoded messages.
 */
package com.quanolin.pingle.nyhzrgb32;

import strings.StringDecoder;

public class ClockLogger {

	public void failWithRuntime() {
		try {
			// The checked Exception is caught right below. So every call ends with a
			// RuntimeException that wraps it as its cause, and callers need no throws clause.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void logClockSkew() {
		long start = System.currentTimeMillis();

		// Each condition reads the clock again. For example, with start 1000, a reading of 999
		// takes this branch, a second reading of 1000 takes the middle one, and 1001 takes the
		// last.
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void logClockOrder() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void logClockDrift() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void logClockJitter() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
}
