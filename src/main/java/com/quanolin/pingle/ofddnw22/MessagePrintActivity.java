/*
 * Activity that shows one layout. Its methods print decoded strings to standard output, either
 * from three static methods or after comparing clock readings, and one throws a RuntimeException
 * wrapping a checked Exception. The class declares no fields, so nothing carries over between
 * calls.
 */
package com.quanolin.pingle.ofddnw22;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class MessagePrintActivity extends Activity {

    public void checkTimeState() {
        long startTime = System.currentTimeMillis();
        // The clock is read again for each test, so the equal branch needs the third reading to
        // still match startTime. If the clock ticks between reads, control goes to the else branch
        // instead.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapper() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ofddnw22_activity_kxfuee4);

    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTail(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printInfo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopFor() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFor() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
