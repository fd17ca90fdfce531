/*
 * Android activity that inflates one layout in onCreate and adds stateless helpers. These are
 * three always-throwing wrappers, a clock comparison printing one decoded line, a static printer,
 * a Date factory and an empty loop.
 */
package com.quanolin.pingle.aqkarnb39;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class TraceActivity extends Activity {
    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must be called first, because skipping it makes Android throw when the
        // activity starts.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_aqkarnb39_activity_ygtnff5);
    }

    public void compareClockTicks() {
        long lastTimingMillis = System.currentTimeMillis();
        // Reads of 1000 then 999 take this branch, and 1000, 1000, 1000 takes the next one. Any
        // later time takes the last branch.
        if (System.currentTimeMillis() < lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimingMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of the activity lifecycle, it prints one line and returns.
     */
    public static void main(final String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDate() {
        return new Date();
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {

        }
    }
}
