/*
 * Android screen that shows its own layout when created. It carries stateless clock-comparison,
 * printing, Date and empty-loop helpers.
 */
package com.quanolin.pingle.tiohutb45;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class ClockOrderActivity extends Activity {
    
    /**
     * Takes the first reading, then a fresh one for each test. A clock set back between reads
     * gives the first branch, the same millisecond gives the second, and anything else gives the
     * third.
     */
    public void compareClockTime() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must precede setContentView, as Android requires for onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_ohgouj9);
    }

    public void verifyClockOrder() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date newDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like idleLoop, this runs ten empty iterations that leave no state behind.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
