/*
 * An Android screen that shows its layout once created, plus static helpers that each print one
 * decoded line and instance methods that each run a fixed ten-step counting loop. None of these
 * helpers reads or writes activity state, so they work before or without onCreate.
 */
package com.quanolin.pingle.afgaarb43;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class BannerActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call before the activity is treated as created;
        // leaving it out makes creation fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_afgaarb43_activity_xlcobh7);
    }

    
    public static void printBannerFirst(String[] xs) {
        // The output depends only on the decode call, so a null or empty xs prints the same line.
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public static void printBannerSecond(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public static void printBannerThird(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public static void printBannerFourth(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    /**
     * Counts a local from 0 up to 10, ten passes, and keeps no result, so a call changes no state.
     */
    public void spinLoopFirst() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    
    public void spinLoopSecond() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    
    public void spinLoopThird() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    
}
