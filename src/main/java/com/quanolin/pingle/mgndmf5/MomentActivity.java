/*
 * An Activity that shows its layout in onCreate and holds unrelated helpers without shared fields.
 * compareMoments prints one of three decoded lines after comparing clock reads, and throwPending
 * and throwBuilt end in a wrapped RuntimeException. printLine writes one decoded line, buildDate
 * returns a new Date, and two loops count to ten.
 */
package com.quanolin.pingle.mgndmf5;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class MomentActivity extends Activity {
    
    public void compareMoments() {
        // For example, with baseline 5000 and a second read of 5000, the first branch is skipped.
        // If the third read is still 5000 the middle line prints, while a read of 5001 there sends
        // control to the last line.
        long thisTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else if (System.currentTimeMillis() == thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else {
            System.out.println(StringDecoder.decodeString("", ""));
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_mgndmf5_activity_zopdwi8);
    }
    
    public void throwPending() {
        // Wrapping means callers get a RuntimeException whose getCause is the thrown Exception.
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwBuilt() {
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printLine(String[] records) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public void runLoop() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
    
    public Date buildDate() {
        return new Date();
    }
    
    public void drainLoop() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
}
