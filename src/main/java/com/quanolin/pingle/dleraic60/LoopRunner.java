/*
 * A helper with no fields that holds four empty ten-step loops, two clock comparisons that print
 * one of three decoded messages, and a static printer that ignores its arguments.
 */
package com.quanolin.pingle.dleraic60;

import KeyHolder.StringDecoder;

public class LoopRunner {

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void compareTimes() {
		// Example: start is 1000, the first test reads 1000 (not less), the second reads 1001 (not
		// equal), so the else message prints.
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void reportTimes() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printStatus(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void countLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void delayLoop() {
		// Empty body: ten passes with nothing done.
		for (int i = 0; i < 10; i++) {
		}
	}
}
