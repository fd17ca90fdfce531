/*
 * An Android activity that sets its layout in onCreate and exposes helpers that share no state:
 * four methods that always throw a wrapped RuntimeException, a static printer and two Date getters
 * that each return the current time.
 */
package com.quanolin.pingle.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class FailureActivity extends Activity {

    public static void printMessage(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle requires the superclass call before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_pmkuvf5);
    }

    /**
     * Each throw method wraps its checked Exception in a RuntimeException, so none can return
     * normally.
     */
    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCrash() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAbort() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Not an earlier saved time; it is built fresh, exactly like currentDate.
     */
    public Date lastDate() {
        return new Date();
    }
}
