/*
 * Android screen that sets one layout in onCreate. It also has a static method that prints a
 * decoded line, two Date factories and four identical ten-pass empty loops, and keeps no state.
 */
package com.quanolin.pingle.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class GreetingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run, or the framework throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_voyillc63_activity_awqrkb1);
    }
    public static void printGreeting(String[] args) {
        // The args array is ignored.
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getCurrentDate() {
        return new java.util.Date();
    }
    public void pauseBriefly() {
        for (int x = 0; x < 10; x++) {
        }
    }
    public Date getStartDate() {
        return new java.util.Date();
    }
    public void waitTicks() {
        for (int x = 0; x < 10; x++) {
        }
    }
    public void idleTicks() {
        for (int x = 0; x < 10; x++) {
        }
    }
    public void spinCycles() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
