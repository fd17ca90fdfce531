/*
 * An Activity that sets one layout when created and holds independent helpers. Three methods
 * return a new current Date. Three always throw a RuntimeException whose cause carries a decoded
 * message. A static method prints a decoded message.
 */
package com.quanolin.pingle.nyhzrgb32;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class DateStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run first, since Android throws if it is skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_nyhzrgb32_activity_cbcrne4);
	}

	public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception exception) {
			// Wrapping in a RuntimeException lets the method throw without declaring the checked
			// Exception.
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public static void printMessage(String[] string) {
		// The parameter is never read, so null does not throw here.
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date todayDate() {
		// Date is mutable and a new one is made per call, so callers may change it freely.
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

}
