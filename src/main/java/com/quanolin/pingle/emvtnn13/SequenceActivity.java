/*
 * An Android screen that inflates its layout on creation and offers independent helpers: timestamp
 * getters, clock comparisons that print a decoded line, and fixed empty loops. No fields hold
 * state, so nothing links one helper call to another, and onCreate calls none of them.
 */
package com.quanolin.pingle.emvtnn13;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class SequenceActivity extends Activity {

    /**
     * insertedDate and updatedDate each return a new Date for the moment of the call, so
     * updatedDate does not change an earlier insertedDate value.
     */
    public Date insertedDate() {
        return new Date();
    }

    public Date updatedDate() {
        return new Date();
    }

    /**
     * Each test reads the clock again. With start 2000, re-reads of 2000 and then 2000 pass the
     * equality test, while re-reads of 2000 and then 2001 reach the last branch.
     */
    public void checkOrder() {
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
     * spinLoop and idleLoop count i from 0 to 9 with empty bodies and return.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * checkSequence and checkElapsed use the same three-way comparison of fresh clock reads
     * against start.
     */
    public void checkSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkElapsed() {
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
     * super.onCreate must run before setContentView, as the platform requires; the layout is taken
     * from the resource named here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_emvtnn13_activity_cnapcc2);
    }
}
