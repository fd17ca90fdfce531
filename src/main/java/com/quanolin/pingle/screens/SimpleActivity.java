/*
 * An Android screen that shows its layout when created, alongside independent helpers: two throw
 * RuntimeException wrapping a checked Exception, one prints a decoded message chosen by clock
 * comparisons, a static method prints a decoded message, two return new Dates and one counts
 * through an empty loop.
 */
package com.quanolin.pingle.screens;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class SimpleActivity extends Activity {
	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's view; views inside it can be
        // looked up only after this call.
        setContentView(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_jqutfc2);
    }

	public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode(
					"",
					""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void logTimeComparison() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("",
					""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("",
					""));
		} else {
			System.out.println(StringDecoder.decode("",
					""));
		}
	}

	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("",
				""));
	}

	public Date currentDate() {
		return new Date();
	}


	public Date currentTimestamp() {
		return new Date();
	}

	public void idleLoop() {
		final int count = 10;
		for (int index = 0; index < count; index++) {
		}
	}

}
