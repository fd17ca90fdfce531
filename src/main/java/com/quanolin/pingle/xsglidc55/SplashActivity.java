/*
 * An Android screen that sets its layout when created; its other methods count through ten-step
 * loops with empty bodies, return current Dates, print decoded text, and throw RuntimeExceptions
 * wrapping checked ones.
 */
package com.quanolin.pingle.xsglidc55;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class SplashActivity extends Activity {
    public void idleSplash() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id names a generated resource in R; inflating it replaces any earlier content
        // view of this Activity.
        setContentView(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_jxzgwh7);
    }

    public Date getDate() {
        return new Date();
    }

    public static void printLogo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseSplash() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowSplash() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Always throws; new RuntimeException(e) takes e.toString() as its message, so the decoded
     * text appears after the class name of the inner Exception.
     */
    public void throwSplashError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
