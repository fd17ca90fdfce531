/*
 * A plain class with no fields whose public methods are independent of one another: three return a
 * new Date for the moment of the call, two print one of three decoded messages chosen by comparing
 * clock reads, a static method prints one decoded message, and one always throws an unchecked
 * exception.
 */
package com.quanolin.pingle.screens;

import codec.StringDecoder;

import java.util.Date;

public class DateProvider {
	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void logTimeComparison() {
		final long start = System.currentTimeMillis();
		// The clock is read again here and, if needed, once more for the equality test; reads of
		// 1000, 1000, 1001 against a start of 1000 fall through to the last branch.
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

	public Date currentDate() {
		return new Date();
	}

	public Date currentTimestamp() {
		return new Date();
	}

	public Date currentTimeValue() {
		return new Date();
	}


}
