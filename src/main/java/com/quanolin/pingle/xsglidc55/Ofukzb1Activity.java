/*
 * Android screen that sets its layout in onCreate and also offers Date factories and a clock-order
 * report. It has static print helpers that ignore their argument array and a method that always
 * throws an unchecked wrapper. No field is shared, so each method stands alone.
 */
package com.quanolin.pingle.xsglidc55;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class Ofukzb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_ofukzb1);
    }

    public Date todayDate() {
        // Returns a new Date on every call holding the moment it was built, not midnight of the
        // current day.
        return new Date();
    }

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date newDate() {
        return new Date();
    }

    public void failWrapped() {
        try {
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        // The args array is never read, so null or empty input makes no difference to the output.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
