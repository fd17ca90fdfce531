/*
 * An Android screen that shows its own layout and carries helpers unrelated to the view. Four of
 * them always end by throwing a RuntimeException that wraps a checked exception. Another prints
 * decoded text, one runs an empty loop, and one returns the current time as a Date.
 */
package com.quanolin.pingle.bcilnyb50;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class FaultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass is required; Android throws SuperNotCalledException if an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);

        // The layout must be set before any views on this screen can be looked up.
        setContentView(R.layout.wef_com_quanolin_pingle_bcilnyb50_activity_juiefa0);
    }

    public void throwCrash() {
        try {
            // The throw and the decode call share the try, so any Exception from either comes out
            // as the cause of a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinCount() {
        // Ten passes with an empty body and no side effects.
        for (int cycle = 0; cycle < 10; cycle++) {}
    }

    public void throwProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    /**
     * Returns a newly allocated Date, so callers never share one instance.
     */
    public Date timestamp() {
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            // Same wrapping as throwCrash, throwProblem and throwError.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
