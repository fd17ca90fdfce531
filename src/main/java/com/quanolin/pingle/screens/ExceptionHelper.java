/*
 * A stateless class whose methods run alone: three always throw a RuntimeException wrapping a
 * checked Exception with a decoded message, two print one of three decoded messages based on clock
 * comparisons, and two count to ten through empty loops.
 */
package com.quanolin.pingle.screens;

import codec.StringDecoder;

public class ExceptionHelper {
	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			// Wrapping lets the method throw without a throws clause; callers reach the decoded
			// message through getCause().
			throw new RuntimeException(e);
		}
	}

	public void logTimeComparison() {
		final long start = System.currentTimeMillis();
		// The less-than branch is reachable only if the wall clock is set back between reads,
		// since currentTimeMillis is not monotonic.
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

	public void idleLoop() {
		final int count = 10;
		for (int index = 0; index < count; index++) {
		}
	}

	public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop() {
		final int iterations = 10;
		for (int i = 0; i < iterations; i++) {
		}
	}
}
