/*
 * An Activity that shows its layout on creation and otherwise offers standalone helpers with no
 * shared fields. compareClock and compareTicks print one of three decoded lines after comparing
 * clock reads, and throwFailure ends in a wrapped RuntimeException. Two methods return a new Date
 * of the current time, and two loops count to ten without side effects.
 */
package com.quanolin.pingle.mgndmf5;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockCompareActivity extends Activity {
    
    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void compareClock() {
        // The first read fixes the baseline. The less-than branch needs the wall clock to be set
        // back between reads, and the equality test takes a fresh third read, so each branch can
        // see a different time.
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
        // Android requires the superclass call before anything else in onCreate. setContentView
        // then inflates this activity's layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_mgndmf5_activity_qjtgkh7);
    }
    
    public void compareTicks() {
        long thisTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else if (System.currentTimeMillis() == thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else {
            System.out.println(StringDecoder.decodeString("", ""));
        }
    }
    
    public Date createDate() {
        return new Date();
    }
    
    public void pauseLoop() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
    
    public Date pendingDate() {
        return new Date();
    }
    
    public void waitLoop() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
}
