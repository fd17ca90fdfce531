/*
 * Stateless helpers: one wraps a checked Exception in a RuntimeException, three run empty ten-step
 * loops, one prints decoded text, one returns the current Date, and one prints one of three texts
 * based on clock readings.
 */
package com.quanolin.pingle.ozwvuub46;

import util.StringDecoder;

import java.util.Date;

public class MixedHelper {

	public void failFirst() {
		try {
			
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spin() {
		for (int i = 0; i < 10; i++) {}
	}

	public void compareTime() {
		long start = System.currentTimeMillis();
		// Each test reads the clock again. If this reading equals start but the next is later, the
		// else branch prints rather than the equality branch.
		if(System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void spinAgain() {
		for (int i = 0; i < 10; i++) {}
	}

	public static void printMessage(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinMore() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date createDate() {
		return new Date();
	}

}
