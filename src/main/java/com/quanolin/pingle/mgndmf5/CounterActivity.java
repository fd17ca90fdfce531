/*
 * An Activity that sets its layout in onCreate and carries helpers that share no state.
 * compareIntervals prints one of three decoded lines from clock reads, three static print methods
 * each write one decoded line, and three loops count to ten.
 */
package com.quanolin.pingle.mgndmf5;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

public class CounterActivity extends Activity {
    
    public void compareIntervals() {
        long thisTime = System.currentTimeMillis();
        // This holds only if the wall clock moves back between the two reads, since
        // System.currentTimeMillis follows system time.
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
        setContentView(R.layout.wef_com_quanolin_pingle_mgndmf5_activity_zvbsce4);
    }
    
    /**
     * Prints the same decoded line for any record value, null included, because the array is never
     * read.
     */
    public static void printAlert(String record[]) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public static void printStatus(String record[]) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public static void printDetail(String record[]) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public void spinCounter() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
    
    public void waitCounter() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
    
    public void tickCounter() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
}
