/*
 * An Android screen whose onCreate inflates one layout, while its other methods use no activity
 * state. checkClockSkew prints one of three messages by comparing a stored clock reading with
 * later ones. raiseError always throws a RuntimeException wrapping a checked Exception.
 * printMessage, printNotice and printVersion are static, print one line each and ignore their
 * arguments.
 */
package com.quanolin.pingle.bvupdlb37;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class NoticeActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_kszvhb1);
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        // Reaching this branch needs the wall clock to move backward between reads;
        // currentTimeMillis is not monotonic, so an adjusted system time can do it.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseError() {
        try {
            // Wrapping lets the method throw without declaring a checked exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

    public void idleWait() {
        for (int i=0; i<10; i++);
    }

}
