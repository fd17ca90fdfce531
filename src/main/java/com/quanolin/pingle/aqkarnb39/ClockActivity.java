/*
 * Android activity that inflates one layout in onCreate and carries standalone helpers. These are
 * clock comparisons that each print one decoded line, a method that always throws a wrapped
 * exception, and Date factories. The class has no fields, so the helpers share no state and need
 * no call order.
 */
package com.quanolin.pingle.aqkarnb39;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Android rejects an activity whose onCreate skips
        // it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_aqkarnb39_activity_ylptag6);
    }

    public void compareClockTicks() {
        long lastTimingMillis = System.currentTimeMillis();
        // Each comparison reads the clock again, so this branch runs only when the wall clock was
        // set back between reads.
        if (System.currentTimeMillis() < lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicksSecond() {
        long lastTimingMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDateFirst() {
        return new Date();
    }

    public Date createDateSecond() {
        return new Date();
    }

    public Date createDateThird() {
        return new Date();
    }
}
