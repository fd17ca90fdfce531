/*
 * A stateless class of independent methods: two print one of three decoded messages depending on
 * how repeated clock reads compare to a first read, a static method prints one decoded message,
 * and four loops each count from 0 to 9 with empty bodies and return.
 */
package com.quanolin.pingle.screens;

import codec.StringDecoder;

public class LoopHelper {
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

	public void logTimeOrdering() {
		final long start = System.currentTimeMillis();
		// Up to three clock reads occur; the branch depends on the second and third reads, not on
		// one shared value.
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

	public void idleLoop() {
		final int count = 10;
		for (int index = 0; index < count; index++) {
		}
	}

	public void pauseLoop() {
		final int total = 10;
		for (int i = 0; i < total; i++) {
		}
	}

	public void waitLoop() {
		final int length = 10;
		for (int index = 0; index < length; index++) {
		}
	}

	public void emptyLoop() {
		final int steps = 10;
		for (int i = 0; i < steps; i++) {
		}
	}
}
