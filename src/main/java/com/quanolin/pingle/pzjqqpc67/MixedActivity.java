/*
 * An Android Activity that sets its layout in onCreate and adds helpers: a static print of
 * StringDecoder output, a ten-step loop, clock comparisons, wrapped exceptions and a current Date.
 * The helpers read no Activity state, so they can run before or after onCreate.
 */
package com.quanolin.pingle.pzjqqpc67;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class MixedActivity extends Activity {

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printMessage(String[] subject) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void verifyClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        // With triggerMillis at 5000, a reread of 4999 means the clock went back and prints the
        // first result, 5000 prints the second, and 5001 or more prints the third.
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long triggerMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == triggerMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity's onCreate skips the super call, so this call has to stay.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pzjqqpc67_activity_bmgcea0);
    }
}
