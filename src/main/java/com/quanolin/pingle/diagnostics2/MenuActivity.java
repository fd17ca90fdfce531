/*
 * An Android Activity that shows its layout in onCreate. Its other methods do not touch the view:
 * they compare clock readings and print a decoded line, print decoded text from static methods, or
 * return new Date objects.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.KeyHolder;

import java.util.Date;

public class MenuActivity extends Activity {

    /**
     * Writes to standard output rather than the screen, and runs on whatever thread calls it.
     */
    public void menuClockCheck() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * super.onCreate must run first, because Android throws if an Activity's onCreate skips it.
     * The layout is set only after the base class is initialized.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_lppzqd3);
    }

    /**
     * Static, so it can be called without an Activity instance. The args array is ignored.
     */
    public static void printMenuBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public static void printMenuFooter(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public static void printMenuHeader(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    /**
     * Each Date method returns a new instance taken at the moment of the call.
     */
    public Date menuDateStamp() {
        return new Date();
    }

    public Date menuCurrentDate() {
        return new Date();
    }

    public Date menuTimeRecord() {
        return new Date();
    }
}
