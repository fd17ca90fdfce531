/*
 * Android screen that shows one layout in onCreate; alongside it are two Date getters, two static
 * printers, an empty ten-step loop and two clock checks that print one of three decoded lines by
 * comparing fresh readings with a stored one.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import keyholder.StringDecoder;

import java.util.Date;

public class TickActivity extends Activity {
    public Date currentMoment() {
        return new Date();
    }

    public Date startMoment() {
        return new Date();
    }

    public static void printTick(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printTock(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void verifyTick() {
		long heartbeat = System.currentTimeMillis();
		// Since currentTimeMillis follows the wall clock, a setting change can make a later
		// reading smaller; with heartbeat 9000 and a reading of 8990 the first line prints.
		if (System.currentTimeMillis() < heartbeat) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == heartbeat) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public void checkTick() {
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_lrigqc2);
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
