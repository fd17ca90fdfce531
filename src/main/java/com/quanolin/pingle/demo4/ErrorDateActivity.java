/*
 * Android screen that sets one layout in onCreate. Its other methods either throw a wrapped
 * exception, return a new Date or run a ten-pass empty loop, and none keep state.
 */
package com.quanolin.pingle.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ErrorDateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate must be forwarded to the superclass, and the framework throws if this is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_voyillc63_activity_qjjfwf5);
    }
    public void raiseFirstError() {
        try {
            // Never returns normally: the checked Exception becomes the cause of a
            // RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void pauseBriefly() {
        for (int z = 0; z < 10; z++) {
        }
    }
    public Date getCurrentDate() {
        return new java.util.Date();
    }
    /**
     * Like getCurrentDate, this returns a new Date stamped at the time of the call.
     */
    public Date getStartDate() {
        return new java.util.Date();
    }
    public void raiseSecondError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void waitBriefly() {
        for (int z = 0; z < 10; z++) {
        }
    }
    public void idleTicks() {
        for (int z = 0; z < 10; z++) {
        }
    }
}
