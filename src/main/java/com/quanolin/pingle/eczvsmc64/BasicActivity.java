/*
 * An Android screen that inflates one fixed layout when it is created. Alongside it sit static
 * print helpers and date getters that share no state with the screen or with each other; each
 * getter builds a new Date stamped at the moment of the call.
 */
package com.quanolin.pingle.eczvsmc64;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class BasicActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework fails the activity if super.onCreate is not called; the layout is inflated
        // after it from a resource ID fixed at build time.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_eczvsmc64_activity_kbcamj9);
    }

    /**
     * Prints whatever StringDecoder.decode returns to standard output, which Android routes to the
     * system log.
     */
    public static void logMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logNotice(String[] notice) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logWarning(String[] warning) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Like every getter here, this reads the clock at call time, so a start date fetched before an
     * end date is never later than it.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    /*
     * @return a nowDate object representing the current date and time.
     */
    public Date getNowDate() {
        return new Date();
    }
}
