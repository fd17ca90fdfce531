/*
 * An Activity that inflates its layout in onCreate and carries four methods that always end in a
 * RuntimeException, a clock comparison, a static print method and a Date factory.
 */
package com.quanolin.pingle.demo;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ThrowActivity extends Activity {

    public void throwGuard() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The checked Exception is attached as the cause, so stack traces show both and
            // getCause() returns the original.
            throw new RuntimeException(e);
        }
    }


    public void throwGate() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call; the layout is then inflated as the screen's
        // content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_ojxyfe4);
    }


    public void throwSafe() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void compareWindow() {
        long time1 = System.currentTimeMillis();
        // Each condition reads the clock anew: time1 = 3000 with a second read of 3000 skips this
        // branch, and a third read of 3000 selects the next.
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwStep() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printFooterLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date currentStamp() {
        return new Date();
    }

}
