/*
 * An Android screen that inflates its layout on creation and holds helpers that compare clock
 * readings and print one of three lines, turn a checked exception into an unchecked one, print a
 * line, or count to ten. The methods share no state and none calls another, so any call order
 * works; only onCreate is driven by the framework.
 */
package com.quanolin.pingle.pzjqqpc67;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

public class ClockCheckActivity extends Activity {

    public void checkClockOrder() {
        long referenceTime = System.currentTimeMillis();
        // Each test reads the clock afresh: with readings 1000, 1000 and 1001, the first test
        // fails, the equality test sees 1001, and the last branch prints.
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        // Always throws a RuntimeException wrapping the checked Exception, so callers need no
        // throws clause and never get a normal return.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == current) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the base call, and the layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pzjqqpc67_activity_raipgi8);
    }

    public void compareClockReadings() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSkew() {
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printText(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void yield() {
        int i = 0;
        // Runs exactly ten increments and has no other effect.
        while (i < 10) {
            i++;
        }
    }
}
