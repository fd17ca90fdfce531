/*
 * An Android screen that shows its layout on creation and carries helpers that compare clock
 * readings and print a decoded line, count through fixed loops, throw wrapped exceptions or return
 * the current time. No fields exist, so the helpers are independent of each other and of the
 * screen's lifecycle.
 */
package com.quanolin.pingle.emvtnn13;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class PulseActivity extends Activity {

    /**
     * The clock is read again for each test. With start 500, re-reads of 500 and then 501 skip
     * both the less-than and the equality branches and reach the last one.
     */
    public void checkRhythm() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The base class is set up first, as the platform requires, and then the content view is set
     * from the layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_emvtnn13_activity_kexhdj9);
    }

    /**
     * checkPulse and checkBeat follow the same three-way clock comparison as checkRhythm.
     */
    public void checkPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never completes normally; callers receive a RuntimeException whose cause is the Exception
     * thrown in the try.
     */
    public void throwSoftly() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkBeat() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void countUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like countUp, this counts i upward from 0 to 9 with an empty body.
     */
    public void countDown() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the moment of the call; repeated calls give separate objects.
     */
    public Date dateResumed() {
        return new Date();
    }
}
