/*
 * Activity that shows one layout and offers helpers that throw unchecked exceptions, print a
 * decoded string to standard output, or return the current time. Each throwing method builds a
 * checked Exception and converts it inside its own catch block, so callers need no throws clause.
 * The class declares no fields, so the methods can be called in any order.
 */
package com.quanolin.pingle.ofddnw22;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class CheckedErrorActivity extends Activity {

    public void throwChecked() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrapper) {
            // The caught Exception is kept as the cause, so getCause() on what callers receive
            // returns it.
            throw new RuntimeException(wrapper);
        }
    }

    public void rethrowChecked() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_himtwb1);

    }

    public void raiseChecked() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void repeatLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date lastDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date(); 
    }
}
