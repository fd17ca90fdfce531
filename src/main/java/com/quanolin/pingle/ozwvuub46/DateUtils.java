/*
 * Stateless helpers with no fields. Three instance methods throw a checked Exception and rethrow
 * it wrapped in a RuntimeException. Two static methods print decoded text to standard output, and
 * two methods return a Date for the moment of the call.
 */
package com.quanolin.pingle.ozwvuub46;

import util.StringDecoder;

import java.util.Date;

public class DateUtils {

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

	public Date makeDate() {
		return new Date();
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

	public static void printNotice(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date createDate() {
		return new Date();
	}

}
