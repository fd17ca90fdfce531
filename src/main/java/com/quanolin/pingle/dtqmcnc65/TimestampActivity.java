/*
 * An Android activity that inflates one layout in onCreate; its remaining methods work alone, one
 * always throwing a wrapped exception, two static ones printing a decoded line, two returning the
 * current time as a new Date and two running empty loops.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setContentView replaces any content view the activity already has with this inflated
        // layout.
        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_qqnpug6);

    }

    public void rethrowException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBody(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDay() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    public void sleepTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
