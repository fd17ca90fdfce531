/*
 * An Android screen that shows its layout when created. It also holds static methods that print
 * decoded text, empty ten-step loops, and a method that prints one of three texts by comparing
 * clock readings.
 */
package com.quanolin.pingle.ozwvuub46;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

public class PrintActivity extends Activity {

	public void compareTime() {
		long start = System.currentTimeMillis();
		// Each condition takes a fresh reading, so this branch runs only if the clock moves
		// backwards between the two calls.
		if(System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printMessage(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printReport(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run first; skipping it makes the framework
		// throw when the activity starts.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the activity's content.
		setContentView(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_zsonxi8);
		
	}

	public void spin() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinAgain() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinMore() {
		for (int i = 0; i < 10; i++) {}
	}

}
