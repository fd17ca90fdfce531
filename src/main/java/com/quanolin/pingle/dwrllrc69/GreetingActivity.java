/*
 * An Android screen whose onCreate sets one layout, plus unrelated helpers: two methods that
 * always throw an unchecked exception, a three-way clock comparison, two static printers, a
 * counting loop and a date getter. Each helper stands alone and touches no shared state.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class GreetingActivity extends Activity {
    public void throwWrappedError() {
        try {
            // Any exception from building the message, including one raised by decode, lands in
            // the catch and leaves as a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_jjqpoe4);
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareTimeNow() {
        long now = System.currentTimeMillis();
        // The three branches split on how a second clock read compares with now: earlier, equal or
        // later, each printing its own decoded line.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // Returns a new Date each call, so two calls never share an instance.
        return new Date();
    }
}
