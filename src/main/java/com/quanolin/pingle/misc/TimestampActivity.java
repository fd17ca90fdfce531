/*
 * Android Activity that sets one layout in onCreate; the rest hold no state and cover a wrapped
 * throw, a decoded print, three Date factories and two empty ten-step loops.
 */
package com.quanolin.pingle.misc;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {


    /**
     * Ends by throwing RuntimeException, so callers need no throws clause to call it.
     */
    public void wrapFailure() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the Activity is usable; omitting it triggers SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dylxggc58_activity_iubcxa0);
    }

    public static void printMessage(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createDate() {
        return new Date();
    }


    public Date createTimestamp() {
        return new Date();
    }


    public Date createNow() {
        return new Date();
    }


    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
