/*
 * An Android screen that sets its layout in onCreate and holds separate helpers: two clock
 * comparisons, a method that always ends in an unchecked exception, three static printers and a
 * date getter. Every helper works alone, with no shared fields or call order.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class IntroActivity extends Activity {
    public void compareTimeLater() {
        long now = System.currentTimeMillis();
        // Each condition takes its own clock read, so the equality test uses a later reading than
        // the first comparison did; time can move forward between the two checks.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedAlert() {
        try {
            // If decode throws, that exception is caught here as well and wrapped in the
            // RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called before the view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_mifntc2);
    }

    public void compareTimeAgo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printIntro(String[] args) {
        // Prints one decoded line to standard output; the args array is not consulted.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotes(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateCurrent() {
        // A new Date with the time of the call.
        return new Date();
    }
}
