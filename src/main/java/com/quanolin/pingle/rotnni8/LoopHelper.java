/*
 * Stateless helper holding a date factory, ten-step loops, wrappers that always throw unchecked
 * exceptions, and static printers that ignore their argument.
 */
package com.quanolin.pingle.rotnni8;

import util.StringDecoder;

import java.util.Date;

public class LoopHelper {
	// 时间戳
	public Date currentDate() {
		return new Date();
	}

	/**
	 * The loop body is empty while i runs from 0 to 9.
	 */
	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Wraps the checked Exception as the cause of a RuntimeException, so there is no normal
	 * return.
	 */
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoopAgain() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwWrappedAgain() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
