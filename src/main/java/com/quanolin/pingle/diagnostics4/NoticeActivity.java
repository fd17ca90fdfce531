/*
 * Android screen that sets its layout on creation. Its other methods share no state and each does
 * one thing: print a decoded line, branch on the clock, throw a wrapped exception, or run an empty
 * ten-step loop.
 */
package com.quanolin.pingle.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

public class NoticeActivity extends Activity {
    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            // The caught Exception becomes the cause of the RuntimeException, so its message is
            // still reachable through getCause while the method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_imigid3);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Static and ignores args; prints one line to standard output.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
