/*
 * An Android screen that sets its layout on creation and carries utility methods that do not
 * depend on that lifecycle. Two methods return a fresh Date for the current instant. The clock
 * checks compare two successive millisecond readings to choose among three printed messages.
 * throwWrapped converts a checked exception into an unchecked one.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come before setContentView so the framework finishes its own setup. If it
        // is left out, Android fails the launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_qpmlzb1);
    }
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }
    public Date currentDate() {
        // Each call creates a new instance, so a caller can change it, for example with setTime,
        // without affecting any other caller.
        return new Date();
    }
    public Date currentTimestamp() {
        return new Date();
    }
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The original Exception stays reachable through getCause(), for example for logging.
            throw new RuntimeException(e);
        }
    }
    public void checkClockOrderOne() {
        long t = System.currentTimeMillis();
        // This branch runs only if the clock moved backwards between the two reads.
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockOrderTwo() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
