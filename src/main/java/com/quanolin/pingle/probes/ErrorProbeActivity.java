/*
 * An Android Activity that shows a layout from onCreate. Its other methods keep no state: static
 * printers write StringDecoder.decode output, and three instance methods end by throwing a
 * RuntimeException wrapping a checked Exception.
 */
package com.quanolin.pingle.probes;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

public class ErrorProbeActivity extends Activity {

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStaticMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * super.onCreate must be called, since Android raises SuperNotCalledException otherwise. The
     * layout is set afterwards so the activity is initialised first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_vtihxxb49_activity_ztdlgc2);

    }

    /**
     * The wrapping lets this unchecked throw leave a method that declares no exceptions.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Behaves like throwWrappedException: the caller receives a RuntimeException, and getCause
     * yields the checked Exception.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Never completes normally. The inner Exception's message comes from StringDecoder.decode.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

}
