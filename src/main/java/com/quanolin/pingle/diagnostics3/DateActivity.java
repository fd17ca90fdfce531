/*
 * Android activity that sets its layout in onCreate and adds stateless helpers that return a new
 * Date, throw wrapped exceptions, print a decoded line or compare clock reads; with no fields,
 * call order among the helpers does not matter.
 */
package com.quanolin.pingle.diagnostics3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    /**
     * Never returns normally: the checked Exception, or any Exception raised inside decode, is
     * caught and rethrown as the cause of a RuntimeException.
     */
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

    public static void printStartup(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        // Each branch test reads the clock again, so with t0 = 1000, a read of 1000 here and then
        // 1001 at the next test falls through to the last branch.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_zcatde4);
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDateLocal() {
        return new Date();
    }

    public Date currentDateUtc() {
        return new Date();
    }

}
