/*
 * Activity that shows one layout. Four of its methods each throw a RuntimeException wrapping a
 * newly built checked Exception, one prints one of three decoded strings after comparing clock
 * readings, and two run ten-pass loops. The class declares no fields.
 */
package com.quanolin.pingle.ofddnw22;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class RuntimeWrapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_nrovjh7);

    }

    public void throwAsWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            // The decoded message travels inside the cause. The RuntimeException's own message is
            // the cause's toString().
            throw new RuntimeException(err);
        }
    }

    public void rethrowAsWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void raiseAsWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void rethrowAsChecked() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    public void compareClockTime() {
        long first = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so a clock adjustment can make this
        // later reading smaller than first.
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void loopTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
