/*
 * A stateless class with no Android ties: three static methods each print one decoded message to
 * standard output, one method prints a message picked by comparing clock reads, and three methods
 * always throw an unchecked exception wrapping a checked one.
 */
package com.quanolin.pingle.screens;

import codec.StringDecoder;

public class SampleHelper {
	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("",
				""));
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

	public static void printGreeting(String[] args) {
		System.out.println(StringDecoder.decode("",
				""));
	}

	public void throwWrappedError() {
		try {
			// The decode call runs inside the try, so any Exception it throws is also caught here
			// and wrapped the same way.
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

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

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
