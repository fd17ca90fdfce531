/*
 * Android screen whose onCreate shows one layout; its other methods print decoded text, throw
 * wrapped exceptions or read the clock, and share no fields, so any call order works.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import keyholder.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException holding it as the cause, so callers need no throws clause.
     */
    public void throwRuntime() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void checkClock() {
		long localTime = System.currentTimeMillis();
		// Every comparison takes a fresh reading, so the equality test sees a third one; stored
		// 1000, then 1000, then 1001 ends in the last branch.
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
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_birhvj9);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }
}
