/*
 * Activity that sets a single layout in onCreate and holds unrelated helpers: two methods that
 * raise a wrapped RuntimeException, two identical clock-order checks, a Date factory and two
 * static printers that ignore their arguments.
 */
package com.quanolin.pingle.yyekly24;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class PlainScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_yyekly24_activity_tqupdd3);
    }
public void failWrapped() {
        // Throwing and catching here turns a checked Exception into an unchecked one; the original
        // stays reachable through getCause.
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


public void printTimeCheck() {
        // The three branches cover a clock that went backward, one still in the same millisecond,
        // and one that has moved on; each test reads the clock anew.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public Date currentDate() {
        return new Date();
    }


public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
