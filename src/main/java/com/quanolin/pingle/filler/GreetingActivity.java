/*
 * An Android activity that inflates its layout in onCreate; its other methods share no state. One
 * rethrows a checked exception as unchecked, and two static methods each print a decoded line. Two
 * return new Dates for the current moment, and two count to ten with empty loop bodies.
 */
package com.quanolin.pingle.filler;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class GreetingActivity extends Activity {

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fnderjc61_activity_bkzijh7);
    }

    /**
     * Static, so it can be called without an instance of the activity; it uses nothing from the
     * activity.
     */
    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createTimestamp() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
