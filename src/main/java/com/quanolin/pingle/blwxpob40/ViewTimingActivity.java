/*
 * An Android screen that inflates its layout in onCreate, prints a decoded banner, returns the
 * current time and offers five empty ten-step loops.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import text.StringDecoder;

import java.util.Date;

public class ViewTimingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_cvgkxa0);
    }

    /**
     * The header argument is ignored.
     */
    public static void printViewBanner(String[] header) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getViewTime() {
        return new Date();
    }

    public void waitView() {
        for (int i = 0; i < 10; i++) { }
    }

    public void sleepView() {
        // There is no Thread.sleep call here; the loop counts to ten and returns without blocking.
        for (int i = 0; i < 10; i++) { }
    }

    public void spinView() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseView() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleView() {
        for (int i = 0; i < 10; i++) { }
    }
}
