/*
 * Android activity whose onCreate sets a layout and whose other methods throw checked exceptions
 * wrapped as unchecked, spin an empty loop, return a fresh Date or print a decoded line; none of
 * them read or write shared state.
 */
package com.quanolin.pingle.diagnostics3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class ErrorWrapActivity extends Activity {

    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body, changing nothing outside the loop.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate runs first, as the framework requires, before the layout resource is inflated
     * as the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_uwgvcj9);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printStartup(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
