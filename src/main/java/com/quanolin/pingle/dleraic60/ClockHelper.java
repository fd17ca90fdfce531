/*
 * A helper with no fields: two clock comparisons print one of three decoded messages, two static
 * printers ignore their arguments, one method always throws, and two return new Dates.
 */
package com.quanolin.pingle.dleraic60;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockHelper {

	public void compareClocks() {
		// Three readings are taken: start, then one per branch test, so which message prints
		// depends on how the clock moved between them.
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printLabel(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Returns a new Date on each call, set to the time of that call.
	 */
	public Date timestampLater() {
		return new Date();
	}

	public void compareMonotonic() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void raiseClockError() {
		try {
			// The checked Exception is caught right away and rethrown inside a RuntimeException,
			// so this method never returns normally.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date timestampNow() {
		return new Date();
	}

}
