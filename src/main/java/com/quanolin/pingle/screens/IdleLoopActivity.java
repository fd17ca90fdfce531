/*
 * An Android screen that sets its layout when created. Its other methods don't touch the screen:
 * two throw a wrapped exception, one prints a line based on clock readings, and printMessage is
 * static.
 */
package com.quanolin.pingle.screens;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class IdleLoopActivity extends Activity {
    /**
     * The RuntimeException keeps the Exception as its cause, so its message shows in the stack
     * trace under "Caused by". raiseNested does the same.
     */
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With t1 = 500, a reading of 501 skips the first test, and a reading of 501 again in the
     * second test reaches the else branch.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseNested() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource id is generated into R at build time, so renaming the layout file
        // means changing this reference.
        setContentView(R.layout.wef_com_quanolin_pingle_mblrnhc59_activity_tjqmgh7);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
