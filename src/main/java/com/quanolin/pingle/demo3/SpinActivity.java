/*
 * Android screen that shows one layout in onCreate; three methods run empty ten-step loops, one
 * compares clock readings, one returns the current Date and two static methods print decoded
 * lines.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import keyholder.StringDecoder;

import java.util.Date;

public class SpinActivity extends Activity {

    public void spinTwice() {
		// Like spinOnce and spinThrice, this loops exactly ten times with an empty body; i is
		// local, so nothing outlives the call.
		for (int i = 0; i < 10; i++) {
		}
	}

    public void checkDrift() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public void spinOnce() {
		for (int i = 0; i < 10; i++) {
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_mypvth7);
    }

    public Date currentDay() {
        return new Date();
    }

    public static void printStart(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printStop(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinThrice() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
