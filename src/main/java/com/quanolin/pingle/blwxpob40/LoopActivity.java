/*
 * An Android screen that inflates its layout on creation and exposes helpers not tied to that
 * lifecycle: a wall-clock ordering check, a static print and two Date factories. The class holds
 * no fields, so these methods share no state with each other or with onCreate.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come first, because the layout resource is inflated only after the base
        // Activity is initialized.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_riafui8);
    }
    public void checkClockOrderOne() {
        // Two reads made one right after the other often land in the same millisecond, which sends
        // them to the equal branch.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void loopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void loopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }
    public void loopThree() {
        for(int i = 0; i < 10; i++) {
        }
    }
    public Date currentDate() {
        // currentDate and currentTimestamp behave the same: each builds a new Date for the moment
        // of the call.
        return new Date();
    }
    public Date currentTimestamp() {
        return new Date();
    }
}
