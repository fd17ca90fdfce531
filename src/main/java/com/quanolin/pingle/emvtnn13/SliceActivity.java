/*
 * An Android screen that shows its layout when created and holds helpers for current-time Date
 * objects, clock comparisons that print a decoded line, a fixed loop and a wrapped throw. There
 * are no fields, so the helpers share nothing and may run in any order.
 */
package com.quanolin.pingle.emvtnn13;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class SliceActivity extends Activity {

    /**
     * dateOpened, dateClosed and dateSaved each allocate a new Date for the moment of the call.
     */
    public Date dateOpened() {
        return new Date();
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateClosed() {
        return new Date();
    }

    public Date dateSaved() {
        return new Date();
    }

    /**
     * The clock is read up to three times, so a tick between the second and third reads reaches
     * the final branch even if the second read matched start.
     */
    public void checkWindow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Sets up the base class first, as the platform requires, then inflates the layout resource as
     * the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_emvtnn13_activity_gvcute4);
    }

    /**
     * Same three-way comparison of fresh clock reads as checkWindow.
     */
    public void checkSlice() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns normally; the Exception built in the try is caught and thrown again as the
     * cause of a RuntimeException.
     */
    public void throwBoxed() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
