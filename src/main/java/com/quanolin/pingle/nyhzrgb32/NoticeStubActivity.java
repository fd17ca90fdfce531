/*
 * An Activity that inflates one layout when created. It offers two current-Date factories and a
 * clock comparison that prints one of three decoded messages. It also has an empty ten-pass loop,
 * one method that always throws an unchecked exception, and two static printers. No state is kept
 * between calls.
 */
package com.quanolin.pingle.nyhzrgb32;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class NoticeStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run first or Android throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_htxfzj9);
	}

	public Date nowDate() {
		// A new mutable Date is made per call, holding the current time to the millisecond.
		return new Date();
	}

	public void compareClockAndPrint() {
		long timeSnapshot = System.currentTimeMillis();
		// Each test rereads the clock. Snapshot 900 with reads 900 then 901 fails both tests and
		// runs the else branch.
		if (System.currentTimeMillis() < timeSnapshot) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == timeSnapshot) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void idleTenTimes() {
		for (int itemIndex = 0; itemIndex < 10; itemIndex++) {
		}
	}

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception exception) {
			// The checked Exception is wrapped as a cause, so the method needs no throws clause.
			throw new RuntimeException(exception);
		}
	}

	public static void printMessage(String[] string) {
		// The array is never read, so null does not throw.
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

	public static void printNotice(String[] string) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
