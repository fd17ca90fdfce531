/*
 * An Android screen with a layout-setting onCreate, methods that each end by throwing an unchecked
 * exception, and one method that prints a line chosen by clock order. It also has helpers for
 * printing, looping and getting the time.
 */
package com.quanolin.pingle.timing;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ExceptionActivity extends Activity {
    /**
     * Throws a checked Exception and wraps it in a RuntimeException, so no throws clause is
     * needed, and callers get the original through getCause(). Any Exception from
     * StringDecoder.decode inside the try is wrapped the same way.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fnejvbb27_activity_wlftyi8);
    }
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("",""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
