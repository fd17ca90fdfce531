/*
 * Android screen that inflates its layout in onCreate and also carries unrelated, stateless
 * helpers: two clock comparisons of the same shape that print a decoded line, now returning a new
 * Date, raiseError throwing unchecked, a static printer and two empty loops.
 */
package com.quanolin.pingle.hnrkfkb36;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resource id is generated into R at build time from the layout file of the same name.
        setContentView(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_azjoeh7);
    }
    
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void logClockState() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    
    public void compareTimestamps() {
        long startMillis = System.currentTimeMillis();
        // If the first reading is 1000 and the clock is moved back to 999, this branch prints;
        // time that moves steadily forward never reaches it.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    
    public Date now() {
        return new java.util.Date();
    }
    
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // No throws clause is needed because only the unchecked wrapper leaves the method.
            throw new RuntimeException(e);
        }
    }
    
}
