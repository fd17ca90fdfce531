/*
 * Activity whose onCreate shows its layout. The other members print a decoded line, return the
 * current Date, spin an empty loop or always throw, and onCreate calls none of them.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class ClockLogoActivity extends Activity {
    public void idleWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date getBootTime() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Static method that ignores args and prints one decoded line.
     */
    public static void showLogo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getBootDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run or Android rejects the activity. setContentView then inflates
        // the layout resource into the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_ifxcid3);
    }

    public void crashWithError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showTagline(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
