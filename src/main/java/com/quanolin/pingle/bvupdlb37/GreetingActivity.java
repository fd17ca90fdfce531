/*
 * An Android screen that inflates one layout on creation. The static printHello, printGoodbye and
 * printWelcome each print one line and never read their arguments, so they can be called with null
 * or an empty array. raiseError always throws a RuntimeException wrapping a checked Exception, and
 * currentDate and currentTimestamp each return a new Date.
 */
package com.quanolin.pingle.bvupdlb37;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class GreetingActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation happens after super.onCreate, which must run first.
        setContentView(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_hsitvg6);
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGoodbye(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWelcome(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

    public Date currentTimestamp() {
        return new Date();
    }

}
