/*
 * An Activity that inflates one layout in onCreate and holds unrelated helpers. They are a clock
 * check, an exception wrapper, a static printer, a Date getter and three empty loops, and no
 * fields are shared between them.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class SpinActivity extends Activity {
    
    /**
     * start is compared with two later clock reads. The first branch only if time goes backward,
     * the second only if the third read still matches start.
     */
    public void reportClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
    /**
     * The checked Exception is caught right away and rethrown wrapped, so callers see only an
     * unchecked exception.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                    "",
                    ""
            ));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
       /**
        * args is ignored, and it works without an instance.
        */
       public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }
       /**
        * The platform requires super.onCreate before the layout is set.
        */
       @Override
       public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_nkhtug6);
    }
    /**
     * Returns a new Date for the current millisecond on each call.
     */
    public Date getCurrentDate() {
        return new Date();
    }
     /**
      * spinWait, spinPause and spinDelay each run ten empty iterations with no effect.
      */
     public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
