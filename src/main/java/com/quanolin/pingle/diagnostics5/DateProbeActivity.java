/*
 * Android screen that inflates its layout in onCreate and adds static banner and header printers,
 * empty ten-step loops, and two methods that each return a new Date stamped with the current time.
 */
package com.quanolin.pingle.diagnostics5;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import f4.StringDecoder;

import java.util.Date;

public class DateProbeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_revpmz25_activity_tlhmuf5);
    }

    public static void printBanner(String[] banner) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHeader(String[] header) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pulseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void cycleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * startDate and endDate each build their own Date, so two calls made one after the other may
     * differ by a few milliseconds.
     */
    public Date startDate() { return new Date(); }
    public Date endDate() { return new Date(); }
}
