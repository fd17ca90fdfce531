/*
 * Activity that sets one layout in onCreate and adds independent helpers: a method that never
 * returns normally, two identical three-way clock-order checks, a ten-step counting loop and three
 * static printers that ignore their arguments.
 */
package com.quanolin.pingle.yyekly24;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

public class StaticContentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must be set up before setContentView attaches the layout to its
        // window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_yyekly24_activity_sucfnc2);
    }
public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public void printTimeOrder() {
        long start = System.currentTimeMillis();
        // start is read first, so this branch runs only if the system clock was set back between
        // the two reads; a clock moving forward gives equal or later values.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


public void printTimeCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
