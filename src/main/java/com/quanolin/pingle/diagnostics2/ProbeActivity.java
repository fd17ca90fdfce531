/*
 * An Android Activity that sets its layout in onCreate. Its other methods throw wrapped
 * exceptions, print a decoded banner, run empty loops or return the current Date, and none of them
 * touches the view or any field.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.KeyHolder;

import java.util.Date;

public class ProbeActivity extends Activity {

    /**
     * Always ends by throwing. If this is called on the main thread without a surrounding catch,
     * the uncaught RuntimeException stops the app.
     */
    public void throwFromActivity() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the base onCreate before setContentView, as the Activity lifecycle requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_jofvla0);
    }

    public void wrapActivityFailure() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printActivityBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    /**
     * Ten empty iterations. It does not pause the UI thread for any set time.
     */
    public void spinActivityDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date stampActivityTime() {
        return new Date();
    }

    public void activityIdleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date recordActivityDate() {
        return new Date();
    }
}
