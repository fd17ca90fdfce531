/*
 * Android screen whose onCreate sets one layout. Alongside it are three methods that always throw
 * a RuntimeException wrapping a checked Exception, three static methods that each print a decoded
 * line, and a Date factory. Nothing is stored, so the other methods do not depend on onCreate
 * having run.
 */
package com.quanolin.pingle.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ErrorPrintActivity extends Activity {
    public void raiseFirstError() {
        try {
            // Wrapping the checked Exception lets the method omit a throws clause, and callers
            // receive a RuntimeException whose cause carries the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseSecondError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must be called, or the framework throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_voyillc63_activity_iejrdh7);
    }
    public void raiseThirdError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * args is never read, so the printed text is the same for any argument, including null.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getCurrentDate() {
        return new java.util.Date();
    }
}
