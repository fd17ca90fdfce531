/*
 * An Android activity that inflates its layout in onCreate and carries independent helpers: two
 * static console printers, two clock-comparison loggers, an empty ten-step loop and two methods
 * that each return a new Date. The class has no fields, and onCreate calls none of the helpers.
 */
package com.quanolin.pingle.screens3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class DateActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is initialised before its view is set.
        setContentView(R.layout.wef_com_quanolin_pingle_yxsjws18_activity_xkpnva0);
    }

    public static void printFirst( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public static void printSecond( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public void logClockForward() {
        final long start = System.currentTimeMillis();

        // Example: start is 1000. If the first re-read is 1000 and the second is also 1000, the
        // middle branch prints. If the second re-read is 1001, the else branch prints.
        if( System.currentTimeMillis() < start ) {
            System.out
                    .println( StringDecoder.decode("", "") );
        } else if( System.currentTimeMillis() == start ) {
            System.out
                    .println( StringDecoder.decode("", "") );
        } else {
            System.out
                    .println( StringDecoder.decode("", "") );
        }
    }

    public void logClockEqual() {
        final long start = System.currentTimeMillis();

        if( System.currentTimeMillis() < start ) {
            System.out
                    .println( StringDecoder.decode("", "") );
        } else if( System.currentTimeMillis() == start ) {
            System.out
                    .println( StringDecoder.decode("", "") );
        } else {
            System.out
                    .println( StringDecoder.decode("", "") );
        }
    }

    public void spinOnce() {
        for( int i = 0; i < 10; i++ ) { }
    }

    public java.util.Date currentDate() {
        // Each call builds a Date from the current time, so two calls can differ.
        return new java.util.Date();
    }

    public java.util.Date yesterdayDate() {
        // Like currentDate, this builds its Date from the time of the call.
        return new java.util.Date();
    }
}
