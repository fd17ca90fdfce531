/*
 * Android screen that shows one layout in onCreate; its other methods, which touch no fields,
 * throw wrapped exceptions, print decoded lines through two static loggers, or compare successive
 * clock readings to print one of three decoded lines.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import keyholder.StringDecoder;

public class FaultActivity extends Activity {

    /**
     * Wrapping turns the checked Exception into an unchecked one, so this void method can fail
     * without declaring throws; callers reach the original through getCause().
     */
    public void throwFault() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void throwIssue() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void checkTime() {
		long localTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < localTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == localTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_czbzea0);
    }

    public static void logNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void logDebug(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareTime() {
		// Three outcomes: a later reading below frame (clock set back), a reading equal to it
		// (same millisecond), or greater; stored 2000 then a reading of 1999 picks the first
		// branch.
		long frame = System.currentTimeMillis();
		if (System.currentTimeMillis() < frame) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == frame) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public void throwFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
