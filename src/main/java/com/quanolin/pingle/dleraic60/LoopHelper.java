/*
 * A helper with no fields, mixing two empty ten-step loops, three clock-order checks that print
 * one of three decoded messages, a method that always throws a wrapped exception, and a static
 * printer. Methods share nothing and can run in any order.
 */
package com.quanolin.pingle.dleraic60;

import KeyHolder.StringDecoder;

public class LoopHelper {

	public void countToTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkLoopOrder() {
		// Start is read once, but each branch test reads the clock anew; the else branch runs when
		// neither later reading was below or equal to start.
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockOrder() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwChainedError() {
		try {
			// Always rethrown as a RuntimeException carrying this Exception as its cause.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyClock() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idleLoop() {
		// Same empty ten-pass loop as countToTen.
		for (int i = 0; i < 10; i++) {
		}
	}
}
