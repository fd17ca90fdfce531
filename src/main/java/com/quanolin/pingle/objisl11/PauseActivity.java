/*
 * An Android screen that loads its layout in onCreate and carries helpers with no fields.
 * throwWrapped ends only by raising a RuntimeException around a checked one. compareClock prints
 * one of three decoded messages from comparing clock readings, printGreeting prints one decoded
 * line, and currentDate returns the time now. No state is shared between methods.
 */
package com.quanolin.pingle.objisl11;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class PauseActivity extends Activity {

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The decoded message goes on the inner Exception. Callers get it through
     * getCause().getMessage(), not from the RuntimeException's own message.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Takes a first reading, then re-reads the clock in each test. Only a clock set back between
     * reads makes the first branch run.
     */
    public void compareClock() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each result is a distinct Date, so changing one with setTime does not affect another
     * caller's copy.
     */
    public Date currentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call comes first as Android requires; then the layout is installed for this
        // screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_objisl11_activity_rpwedf5);
    }

}
