/*
 * An Android Activity that sets its layout in onCreate. Separately, it offers a three-way clock
 * comparison that prints a decoded line, a static banner printer, Date factories and empty loops.
 * None of these touches the view or shares state.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.KeyHolder;

import java.util.Date;

public class SplashActivity extends Activity {

    /**
     * Three possible outputs. The clock is read up to three times, and a tick between reads
     * decides the branch.
     */
    public void splashClockCheck() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * Base initialization comes before setting the content view, and setContentView needs the
     * layout resource to exist in R.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_nvvyig6);
    }

    public static void printSplashBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public void splashIdleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * All three Date methods return a new object at call time. Successive results do not decrease
     * unless the wall clock is moved back.
     */
    public Date splashStartDate() {
        return new Date();
    }

    public Date splashShownDate() {
        return new Date();
    }

    public Date splashCurrentDate() {
        return new Date();
    }

    /**
     * Same ten empty iterations as splashIdleTick.
     */
    public void splashWaitTick() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
