/*
 * Activity that installs one layout in onCreate and carries helpers with no shared state: a
 * clock-order printer, three methods returning a new Date for the moment of the call, and three
 * counting loops.
 */
package com.quanolin.pingle.yyekly24;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class SimplePageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_yyekly24_activity_wdijmb1);
    }
public void printTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

/**
 * Date has millisecond precision, so two calls within one millisecond give distinct objects with
 * equal times.
 */
public Date currentDate() {
        return new Date();
    }


public Date newDate() {
        return new Date();
    }


public void idleLoop() {
        // Counts from 0 and stops once i reaches 10, after ten increments; nothing is returned or
        // stored.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

public Date todayDate() {
        return new Date();
    }


public void pauseLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
