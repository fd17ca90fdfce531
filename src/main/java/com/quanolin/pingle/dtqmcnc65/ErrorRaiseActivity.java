/*
 * An Android activity that inflates one layout in onCreate; its other instance methods either
 * always throw an unchecked exception wrapping a checked one or run an empty ten-step loop, and a
 * static method prints one decoded line, with no state shared among them.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

public class ErrorRaiseActivity extends Activity {

    public void rethrowNested() {
        try {
            // The message is decoded inside the try, so an Exception raised by the decoder itself
            // is also caught and wrapped in the RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_toshwd3);

    }

    public void wrapAndRaise() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printUsage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
