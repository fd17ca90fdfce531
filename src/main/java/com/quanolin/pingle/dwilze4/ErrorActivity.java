/*
 * Activity that shows one layout in onCreate. Alongside it sit Date getters, a short empty loop, a
 * static print and two methods that always throw.
 */
package com.quanolin.pingle.dwilze4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

/**
 * 活动类，用于Android应用程序。
 */
public class ErrorActivity extends Activity {

    public Date getTimestamp() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++);
    }

    public static void printBanner(String[] args) {
        // The args array is never read, so null is accepted.
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Same as raiseWrapped: the checked Exception is caught straight away and rethrown inside a
     * RuntimeException, so both methods always throw unchecked.
     */
    public void raiseNested() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getNowDate() {
        return new Date();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwilze4_activity_yawvyd3);
    }
}
