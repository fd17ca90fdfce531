/*
 * A stateless class of independent helpers: three return a new Date of the call moment, two static
 * methods print a decoded message, one counts through an empty loop and one throws a
 * RuntimeException wrapping a checked Exception.
 */
package com.quanolin.pingle.screens;

import codec.StringDecoder;

import java.util.Date;

public class TimeHelper {
	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public Date currentDate() {
		return new Date();
	}

	public Date currentTimestamp() {
		return new Date();
	}

	public void idleLoop() {
		final int count = 10;
		for (int index = 0; index < count; index++) {
		}
	}

	public Date currentTimeValue() {
		return new Date();
	}
}
