/*
 * Activity that shows one fixed layout from onCreate and adds self-contained helpers: two methods
 * that end in a wrapped RuntimeException, a static printer, three methods returning a fresh Date,
 * and a ten-step counting loop.
 */
package com.quanolin.pingle.yyekly24;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class FixedViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_yyekly24_activity_xhvpuh7);
    }
public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public void failNested() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


/**
 * Static, so it runs without an activity instance; args is never read.
 */
public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

public Date currentDate() {
        return new Date();
    }


public Date newDate() {
        return new Date();
    }


public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

public Date todayDate() {
        return new Date();
    }

}
