/*
 * Stateless helper offering wall-clock comparisons, a date factory and fixed ten-step loops; no
 * method depends on another or on call order.
 */
package com.quanolin.pingle.rotnni8;

import util.StringDecoder;

import java.util.Date;

public class ClockLoopHelper {
	/**
	 * Branch choice depends on whether the wall clock moved back, stayed or moved forward between
	 * reads, and each comparison takes its own reading.
	 */
	public void checkClockOrder() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockMonotonic() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * Runs exactly ten iterations, with i going from 0 to 9, and changes no state.
	 */
	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopAgain() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopFinal() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * args is not read.
	 */
	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}


}
