/*
 * An Android activity that sets its layout in onCreate and offers static and instance helpers with
 * no shared state. Four static methods each print one decoded string and ignore their arguments.
 * One logger prints one of three lines by comparing the clock with an earlier reading. Two loops
 * count to ten with no effect.
 */
package com.quanolin.pingle.screens3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class PrintActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the view is attached to an initialised activity.
        setContentView(R.layout.wef_com_quanolin_pingle_yxsjws18_activity_uhrtmg6);
    }

    public static void printFirst( final String[] arguments ) {
        // Being static, this can run without an activity instance. The arguments array is not
        // read.
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public static void printSecond( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public static void printThird( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public static void printFourth( final String[] arguments ) {
        System.out
                .println( StringDecoder.decode("", "") );
    }

    public void logClockState() {
        final long start = System.currentTimeMillis();

        // The clock is read at start and again in each test. Only a backward step of system time
        // sends control here.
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

    public void spinLoop() {
        // The counter advances in the body instead of the update clause. The loop still runs ten
        // times, i going from 0 to 10.
        for( int i = 0; i < 10;  ) {
            i++;
        }
    }

    public void spinLast() {
        for( int i = 0; i < 10;  ) {
            i++;
        }
    }
}
