/*
 * Stateless helpers with no shared state or required call order. Each fail method throws a checked
 * Exception and rethrows it as a RuntimeException with the original as its cause. Two methods run
 * empty ten-step loops, one prints decoded text, and one returns the current Date.
 */
package com.quanolin.pingle.ozwvuub46;

import util.StringDecoder;

import java.util.Date;

public class ErrorHelper {

	public void failFirst() {
		try {
			
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failSecond() {
		try {
			
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failThird() {
		try {
			
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printMessage(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spin() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date createDate() {
		return new Date();
	}

	public void spinAgain() {
		for (int i = 0; i < 10; i++) {}
	}

}
