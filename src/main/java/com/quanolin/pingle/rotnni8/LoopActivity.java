/*
 * Android screen with a layout plus independent helpers: two always-throwing wrappers, two date
 * factories and two ten-step loops. No instance state is kept.
 */
package com.quanolin.pingle.rotnni8;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_rotnni8_activity_lxchhe4);
	}

	/**
	 * Never returns normally; the checked Exception travels as the cause of the RuntimeException
	 * that is thrown.
	 */
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedAgain() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both date methods build a fresh Date holding the current time in milliseconds.
	 */
	public Date currentDate() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

	/**
	 * Ten iterations, from 0 to 9, with no side effect.
	 */
	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopAgain() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
