/*
 * An Activity that inflates its layout in onCreate and also carries a clock comparison, two static
 * print methods, a Date factory and loop methods; nothing is stored between calls.
 */
package com.quanolin.pingle.demo;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class GreetingActivity extends Activity {

    public void compareBounds() {
        // This first reading is the baseline that each following condition compares against with a
        // fresh read of the clock.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call before the view is set up here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_orjzmc2);
    }


    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printWelcome(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date beatDate() {
        return new Date();
    }


    public void beatLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void holdBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void fillLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
