/*
 * An Android screen that inflates its layout when created. Its other methods share no state: three
 * throw a wrapped checked exception, three run fixed ten-step loops and one returns the current
 * date.
 */
package com.quanolin.pingle.pgpprqc68;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class Kefioi8Activity extends Activity {
    /**
     * The RuntimeException(Throwable) constructor sets its own message to the cause's toString.
     * The decoded text therefore shows there prefixed by the Exception class name, and plainly
     * through getCause().getMessage().
     */
    public void failWithNested() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date holding the millisecond time of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must come first; the layout is inflated only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pgpprqc68_activity_kefioi8);
    }
}
