/*
 * An Android activity that sets its content view on creation; its other public methods share no
 * state. Four raise unchecked exceptions built the same way, one static method prints a decoded
 * line, and two return new Dates for the current time.
 */
package com.quanolin.pingle.filler;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class ErrorWrapActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class. Once this call returns, the activity
        // shows the view hierarchy inflated from that layout.
        setContentView(R.layout.wef_com_quanolin_pingle_fnderjc61_activity_cdkxee4);
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Catching the Exception in the same method turns a checked failure into an unchecked one. The
     * stack trace shows RuntimeException at the top, with the original listed as its cause.
     */
    public void throwChainedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createTimestamp() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }
}
