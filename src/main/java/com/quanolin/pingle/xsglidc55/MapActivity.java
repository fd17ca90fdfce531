/*
 * An Android screen that sets its layout in onCreate and also carries helpers: a method that
 * always throws a wrapped RuntimeException, ten-step loops with empty bodies, static printers of
 * decoded text, and a clock-order check.
 */
package com.quanolin.pingle.xsglidc55;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

public class MapActivity extends Activity {
    public void throwMapError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitMap() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the Activity implementation first so the framework's own setup and state restore
        // happen before the layout resource is inflated and set as the content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_xsglidc55_activity_mbhudc2);
    }

    public static void printMapInfo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMapHint(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMapNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * With t1=2000 and readings of 2000 then 2000, the first test is skipped and the equal test
     * matches, so the second message prints.
     */
    public void checkTimeLapse() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
