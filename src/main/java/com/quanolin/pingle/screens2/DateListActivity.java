/*
 * A screen that inflates its layout on creation and offers helpers that print a decoded string or
 * return a fresh Date for the moment of the call. The helpers share no state.
 */
package com.quanolin.pingle.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class DateListActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call, and leaving it out makes the activity fail
        // to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pvovsx23_activity_vouzba0);
    }

    public static void logNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date computeOpenDate() {
        return new Date();
    }

    public Date calcTimeAdd() {
        return new Date();
    }

    public void pauseForTicks() {
        for (int p = 0; p < 10; p++) {
        }
    }

    public Date computeEndDate() {
        return new Date();
    }

    public Date calcTimeDiff() {
        return new Date();
    }

    public void pauseBetweenTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
