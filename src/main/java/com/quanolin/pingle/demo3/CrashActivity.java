/*
 * Android screen that shows one layout in onCreate; beside it sit three methods that always throw
 * a RuntimeException wrapping a decoded message, two date getters, a static printer and a short
 * empty loop, none sharing state.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import keyholder.StringDecoder;

import java.util.Date;

public class CrashActivity extends Activity {

    public void throwCrash() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Date currentInstant() {
        return new Date();
    }

    public void throwPanic() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView; Android throws if an Activity skips the
        // superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_idrjcf5);
    }

    public Date dateStamp() {
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwBreakdown() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
