/*
 * An Activity that shows its layout on creation and offers clock comparisons, a wrapped-exception
 * raiser, a static print method and a Date factory; no method keeps state, so each can be called
 * alone once the Activity exists.
 */
package com.quanolin.pingle.demo;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class CompareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call, and setContentView then inflates the layout
        // resource as this screen's content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_nuudcb1);
    }


    public void compareStamp() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwBuild() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause; the original is kept as the cause.
            throw new RuntimeException(e);
        }
    }


    public void compareSpan() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public static void printIntro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void buildLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public Date releaseDate() {
        return new Date();
    }


    public void drainLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
