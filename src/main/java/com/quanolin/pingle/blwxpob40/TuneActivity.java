/*
 * An Android screen that inflates its layout on creation and provides three tuning checks. Each
 * check takes a wall-clock baseline, re-reads the clock and prints one decoded message for
 * backward, unchanged or forward time. Static printers emit decoded header, summary and footer
 * lines, and no fields are shared, so the checks run independently and in any order.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import text.StringDecoder;

public class TuneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_gizykd3);
    }

    public void tuneClockJitter() {
        long jitterBaseline = System.currentTimeMillis();
        // For example, baseline 2000 with re-reads 2000 and 2000 takes the middle branch, while
        // re-reads 2003 and 2004 take the last.
        if (System.currentTimeMillis() < jitterBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == jitterBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void tuneClockSkew() {
        long skewBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == skewBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The msg argument is not used, so the output is fixed by the decode call alone.
     */
    public static void printTuneFooter(String[] msg) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwTuneError() {
        try {
            // The caller receives a RuntimeException carrying this Exception as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTuneSummary(String[] text) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void tuneClockDrift() {
        long driftBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < driftBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == driftBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printTuneHeader(String[] header) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
