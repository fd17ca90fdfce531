/*
 * An Android screen that sets its layout in onCreate and offers two methods that end by throwing a
 * RuntimeException wrapping a checked Exception. It also has a print helper, a loop and three
 * getters that each build a new Date.
 */
package com.quanolin.pingle.timing;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class WrappedExceptionActivity extends Activity {
    /**
     * The wrap turns the checked Exception into an unchecked one, so callers handle it only if
     * they choose, and the original stays reachable through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fnejvbb27_activity_wrjaza0);
    }
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("",""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }
}
