/*
 * Stateless helper with four static printers, one clock comparison and two getters that each
 * return a new Date for the current time.
 */
package com.quanolin.pingle.demo3;

import keyholder.StringDecoder;

import java.util.Date;

public class StampHelper {

    public static void printTwo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printThree(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFour(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printOne(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkStamp() {
		long heartbeat = System.currentTimeMillis();
		// A reading earlier than heartbeat prints the first line, so that branch runs only when
		// the system clock moves backward between the two calls.
		if (System.currentTimeMillis() < heartbeat) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == heartbeat) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public Date stampTime() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }
}
