/*
 * An Android screen that inflates its layout in onCreate and holds helpers that use no activity
 * state. raiseWrapped, raiseIssue and raiseFailure each throw a RuntimeException wrapping a
 * checked Exception, with a message from StringDecoder.decode. currentDate, currentTimestamp and
 * currentUtc each return a new Date. A Date holds milliseconds since the epoch with no time zone,
 * so the three give equivalent results.
 */
package com.quanolin.pingle.bvupdlb37;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class InfoActivity extends Activity {

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch, and it is passed to the superclass
        // unchanged.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_owsara0);
    }

    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentUtc() {
        return new Date();
    }

}
