/*
 * An Android Activity that shows one layout from onCreate, next to unrelated helpers: a wrapping
 * thrower, two static printers, three identical countdown loops and a Date factory.
 */
package com.quanolin.pingle.dleraic60;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {

    /**
     * super.onCreate must come before setContentView so the Activity is set up before its layout
     * is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dleraic60_activity_nuhzsa0);
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Counts maxLoops from 10 to 0 over ten passes, as idleWait and spinWait do.
     */
    public void pauseBriefly() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public void idleWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

}
