/*
 * An Android activity that inflates its layout in onCreate; its other methods share no fields. Two
 * print one of three decoded lines, depending on how later wall-clock readings compare with a
 * first one. One static method prints a decoded line, three run ten-step loops with empty bodies,
 * and one returns the current time as a Date.
 */
package com.quanolin.pingle.filler;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class SpinLoopActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fnderjc61_activity_dltqhc2);
    }

    /**
     * The first read is stored and the comparisons read the clock again. A reading earlier than
     * startTime prints the first line, the same millisecond prints the second, and anything later
     * prints the third.
     */
    public void compareClockTimes() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Like idleLoop and spinLoop, this counts i from 0 to 9 with an empty body and has no effect
     * beyond returning.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
