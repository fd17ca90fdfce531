/*
 * An Android screen that inflates its layout in onCreate and exposes stateless helpers: empty
 * loops, a current-time getter, decoded header and footer printers, and a method that always
 * throws.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import text.StringDecoder;

import java.util.Date;

public class MonitorActivity extends Activity {

    // MARK: Public Methods

    public void busyWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleMonitor() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitMonitor() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Wrapping keeps the method signature free of checked exceptions, and the thrown
     * RuntimeException's getCause() returns the original Exception.
     */
    public void throwMonitorError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_csbxlf5);
    }

    public Date getMonitorTime() {
        return new Date();
    }

    /**
     * The summary array is ignored.
     */
    public static void printMonitorFooter(String[] summary) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMonitorHeader(String[] title) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
