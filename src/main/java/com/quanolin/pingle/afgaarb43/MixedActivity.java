/*
 * An Android screen that shows a layout resource and carries one of each helper kind: a
 * throw-and-wrap method, a three-way clock check, a banner printer, two counting loops and two
 * Date factories. The helpers keep no fields and do not depend on onCreate having run.
 */
package com.quanolin.pingle.afgaarb43;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class MixedActivity extends Activity {
    
    /**
     * Never returns normally: the decoded exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Three separate clock reads decide which decoded line prints; with reads of 10, 10 and 11,
     * the else branch runs.
     */
    public void printClockStatusFirst() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflates the layout after the required super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_afgaarb43_activity_psvyke4);
    }

    
    public static void printBannerFirst(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    /**
     * A fresh mutable Date per call, set to the moment of construction.
     */
    public Date createTimestamp() {
        return new Date();
    }

    
    /**
     * Loops ten times on a local counter and keeps nothing.
     */
    public void spinLoopFirst() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    
    public void spinLoopSecond() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    
    public Date createTimestampAgain() {
        return new Date();
    }

    
}
