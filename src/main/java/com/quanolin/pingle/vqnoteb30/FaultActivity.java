/*
 * Android screen that sets its layout when created and holds stateless helpers. Three of them
 * always throw a RuntimeException that wraps a checked Exception carrying a decoded message, and
 * onCreate calls none of them.
 */
package com.quanolin.pingle.vqnoteb30;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class FaultActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_vqnoteb30_activity_bunwhi8);

	}

/**
 * The output does not depend on the array, so a null or empty array prints the same line.
 */
public static void printMessage(String[] messages) {
        System.out.println(StringDecoder.decode("", ""));
    }

public Date currentDate() {
        return new Date();
    }

public void throwRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

/**
 * Returns a new Date on each call, so a caller can change it without affecting later results.
 */
public Date todayDate() {
        return new Date();
    }

public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
