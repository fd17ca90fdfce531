/*
 * An Android screen that shows its layout from onCreate. The other members give a fresh Date,
 * print decoded text, compare clock readings and run a ten-step loop, and three of them always
 * throw a RuntimeException wrapping a checked Exception.
 */
package com.quanolin.pingle.xsglidc55;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ProfileActivity extends Activity {
    /**
     * Each call returns a new Date set to the current time in milliseconds, so two calls give
     * distinct objects.
     */
    public Date getProfileDate() {
        return new Date();
    }

    public static void printProfile(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void rethrowProfile() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkProfileTime() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void loopDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_mfkwja0);
    }

    /**
     * The wrapped exception keeps the decoded message and its stack trace as the cause, so a
     * handler catching RuntimeException can still read both through getCause.
     */
    public void wrapProfileError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwProfileError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
