/*
 * An Android screen that inflates its layout on creation and also holds standalone helpers for
 * timestamps, a fixed loop, a clock comparison, a static printer and exception wrapping. With no
 * fields, no state is shared and call order does not matter.
 */
package com.quanolin.pingle.emvtnn13;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class HeartbeatActivity extends Activity {

    public Date dateBegan() {
        return new Date();
    }

    public void scanLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The checked Exception thrown in the try is caught and becomes the cause of a
     * RuntimeException, so this method never completes normally.
     */
    public void throwPending() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Views in the layout can be looked up only after setContentView has run, so any later view
     * setup belongs below it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_emvtnn13_activity_ilopfg6);
    }

    public void throwTagged() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The equality test takes a new clock reading. If the clock ticks between the two re-reads,
     * control falls to the final branch even when the first re-read matched start.
     */
    public void checkHeartbeat() {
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
     * Never reads args, so null or an empty array is accepted; it prints one decoded line to
     * standard output.
     */
    public static void printLegend(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwPlain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
