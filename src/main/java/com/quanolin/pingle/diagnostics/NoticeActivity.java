/*
 * Android screen that sets its layout in onCreate and holds independent helpers that share no
 * state: three clock-comparison printers, five static printers that do not read their array
 * argument, three empty ten-step loops and two Date getters.
 */
package com.quanolin.pingle.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class NoticeActivity extends Activity {

    public void logClockCheck() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    /**
     * The base onCreate runs first, as Android requires of every Activity, and then the layout
     * resource becomes this screen's content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_aosbxo14_activity_fucbeb1);
    }

    public void logClockComparison() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void showNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void displayBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Same three-way test as logClockCheck under another name, with base as the first read. The
     * middle message prints only when the first re-read is not earlier than base and the second
     * re-read equals it.
     */
    public void compareClockTimes() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The message parameter is never read; every call prints the same decoded text.
     */
    public static void printNotice(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAlert(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    /**
     * Same result as currentDate: a fresh Date for the moment of the call.
     */
    public Date currentTimestamp() {
        return new java.util.Date();
    }
}
