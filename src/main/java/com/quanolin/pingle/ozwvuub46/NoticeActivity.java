/*
 * Displays a fixed layout on creation. Its helpers throw, print, compare successive clock readings
 * or return the current Date, each independent of the others and with no shared fields.
 */
package com.quanolin.pingle.ozwvuub46;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class NoticeActivity extends Activity {

    /**
     * The superclass setup must run before setContentView inflates the layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_slbihc2);
    }

    /**
     * Wraps the thrown Exception in a RuntimeException so callers face only an unchecked
     * exception.
     */
    public void throwFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Given a stored reading of 42000, a fresh reading of 42000 prints the middle message and
     * 42001 the last. The first branch needs the clock to step back. The equality test reads the
     * clock anew rather than reusing the first comparison's value.
     */
    public void compareClock() {
        long statusTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < statusTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == statusTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i ++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
