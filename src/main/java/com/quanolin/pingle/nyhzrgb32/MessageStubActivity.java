/*
 * An Activity that shows one layout when created. It has two identical clock comparisons that each
 * print one of three decoded messages, four static printers that write a decoded message to
 * standard output, and an empty ten-pass loop. There are no fields, so nothing is shared between
 * calls.
 */
package com.quanolin.pingle.nyhzrgb32;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

public class MessageStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before the layout is set and throws if it is missing.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_ihaaof5);
	}

	public static void printMessage(String[] args) {
		// The args array is never dereferenced, so null is accepted.
		System.out.println(StringDecoder.decode("", ""));
	}

	public void compareClockAndPrint() {
		long ms = System.currentTimeMillis();
		// The clock is read again here. A read below ms happens only when the wall clock was set
		// back.
		if (System.currentTimeMillis() < ms) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == ms) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void reportClockOrder() {
		long ms = System.currentTimeMillis();
		// This mirrors compareClockAndPrint branch for branch.
		if (System.currentTimeMillis() < ms) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == ms) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printHint(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idleTenTimes() {
		// The loop makes ten passes, i from 0 to 9, with an empty body.
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printNotice(String[] args) {
		// This prints to System.out like the other static printers.
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printAlert(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
