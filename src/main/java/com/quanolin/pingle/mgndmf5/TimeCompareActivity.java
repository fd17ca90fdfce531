/*
 * An Activity that sets its layout in onCreate and holds independent helpers with no shared
 * fields. compareTimes prints one of three decoded lines from clock reads, and throwWrapped ends
 * in a wrapped RuntimeException. Two static print methods each write one decoded line, two methods
 * return a new Date, and spinLoop counts to ten.
 */
package com.quanolin.pingle.mgndmf5;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class TimeCompareActivity extends Activity {
    
    public void compareTimes() {
        long thisTime = System.currentTimeMillis();
        // Less-than holds only when system time is set back between reads, such as by a manual
        // clock change.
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
        setContentView(R.layout.wef_com_quanolin_pingle_mgndmf5_activity_qfxqhf5);
    }
    
    public void throwWrapped() {
        // The checked Exception never leaves the method. It reaches callers only as the cause of
        // the RuntimeException.
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHint(String[] records) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public static void printNotice(String[] records) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public void spinLoop() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
    
    /**
     * Each call returns a separate Date set to the time of that call.
     */
    public Date currentDate() {
        return new Date();
    }
    
    public Date freshDate() {
        return new Date();
    }
}
