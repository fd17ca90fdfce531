/*
 * Plain class with four clock checks of the same shape, a date getter, a static printer and a
 * method that always throws; no field is shared, so each call stands alone.
 */
package com.quanolin.pingle.demo3;

import keyholder.StringDecoder;

import java.util.Date;

public class ClockProbe {

    /**
     * The Exception is thrown and caught in the same block only to be rethrown unchecked; callers
     * see a RuntimeException whose cause carries the decoded message.
     */
    public void throwProbeError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void checkClock() {
		long frame = System.currentTimeMillis();
		// A reading below the stored one means the wall clock stepped back between the calls, as
		// after a system time change; only then is the first line printed.
		if (System.currentTimeMillis() < frame) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == frame) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public void verifyClock() {
		long pulse = System.currentTimeMillis();
		if (System.currentTimeMillis() < pulse) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == pulse) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public void compareClock() {
		long baseline = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseline) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == baseline) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public void probeClock() {
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public Date currentDate() {
        return new Date();
    }

    public static void printInfo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
