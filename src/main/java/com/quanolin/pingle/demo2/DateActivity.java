/*
 * An Android activity that inflates one layout and holds independent helpers: clock-reading checks
 * that print one of three messages, three static printers, a Date getter and an empty loop.
 * Nothing is stored between calls, so the helpers can run in any order.
 */
package com.quanolin.pingle.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    /**
     * With startTime 5000 and a second reading of 5000, the first test fails; the equality test
     * reads again, and a value of 5001 then takes the last branch.
     */
    public void checkClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is ignored; each of the three static printers makes one decode call and prints the
     * result.
     */
    public static void printMessage(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public static void printText(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public static void printLine(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    /**
     * Each call gives a fresh Date set to the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void delayLoop() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; setContentView then replaces the window content with the
        // layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_lshkpbc53_activity_plueoh7);
    }
}
