/*
 * An Activity that inflates a layout in onCreate. It also has a clock check that prints a decoded
 * message, an exception wrapper, two empty loops and three getters that each return a fresh Date.
 * There are no fields, so nothing is shared.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class WrappedErrorActivity extends Activity {
    
    /**
     * Three separate clock reads choose the branch: backward, the same millisecond, or later.
     */
    public void reportClockDrift() {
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
     * The checked Exception is caught right away and rethrown as a RuntimeException carrying it as
     * the cause.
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
     * The platform requires super.onCreate before setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_qfsigb1);
    }
     /**
      * spinWait and spinPause loop ten times with no side effects.
      */
     public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }
     /**
      * getTimestamp, getStartDate and getCurrentDate each allocate a new Date at call time.
      */
     public Date getTimestamp() {
        return new Date();
    }
       public Date getStartDate() {
        return new Date();
    }
     public Date getCurrentDate() {
        return new Date();
    }
}
