/*
 * Android screen that shows one layout in onCreate; four getters each return a new Date holding
 * the current time, and two methods only count to ten.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import keyholder.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {
    public Date lastDate() {
        return new Date();
    }

    public Date pendingDate() {
        return new Date();
    }

    /**
     * Holds the time of the call with millisecond precision; each call allocates a separate
     * object, so callers may change it freely.
     */
    public Date futureDate() {
        return new Date();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_nofuri8);
    }

    public void pauseShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date upcomingDate() {
        return new Date();
    }

    public static void printReport(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseLong() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
