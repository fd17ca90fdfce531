/*
 * An Android screen that, when created, inflates one layout resource as its view and otherwise
 * holds standalone helpers: a static console printer, a method that always ends in an unchecked
 * exception, two clock-comparison loggers, two empty ten-step loops and a method returning a new
 * Date. The class has no fields, so the helpers share no state. None of them is called from
 * onCreate, so they can run in any order.
 */
package com.quanolin.pingle.screens3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class ClockActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout only after super.onCreate has set up the activity.
        setContentView(R.layout.wef_com_quanolin_pingle_yxsjws18_activity_uaedwf5);
    }

    public static void printMessage( final String[] arguments ) {
        // Prints whatever StringDecoder.decode returns for these arguments. The arguments array is
        // ignored.
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public void throwWrapped() {
        try {
            // The checked Exception is caught at once and rewrapped, so the method needs no throws
            // clause and every call ends in a RuntimeException carrying it as cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockForward() {
        final long start = System.currentTimeMillis();

        // Each test reads the clock again, so the branches compare start with separate, later
        // readings. This first branch runs only if the wall clock stepped back after start was
        // taken.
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

    public void logClockState() {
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
        // Counts i from 0 to 9 with an empty body and returns nothing.
        for( int i = 0; i < 10; i++ ) { }
    }

    public void spinTwice() {
        for( int i = 0; i < 10; i++ ) { }
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }
}
