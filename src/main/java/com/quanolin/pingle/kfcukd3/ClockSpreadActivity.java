/*
 * An Activity that inflates its layout in onCreate, plus helpers with no shared state. The two
 * clock checks each save one System.currentTimeMillis value and compare it with fresh readings,
 * choosing one of three printed messages; the error method always ends in a RuntimeException; the
 * static methods print one message each; and the spin methods loop ten times with empty bodies.
 */
package com.quanolin.pingle.kfcukd3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class ClockSpreadActivity extends Activity {
    public void throwWrappedIssue() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * Because the clock is read again in each condition, the less-than and equality tests are made
     * against different readings.
     */
    public void checkClockSpread() {
      long startStamp = System.currentTimeMillis();
      if (System.currentTimeMillis() < startStamp) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startStamp) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity is initialised first, as Android requires, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_hpepkj9);
    }

    public void checkClockDelta() {
      long firstStamp = System.currentTimeMillis();
      if (System.currentTimeMillis() < firstStamp) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == firstStamp) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNoticeMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns no value.
     */
    public void spinForTicks() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void spinForCycles() {
      for (int i = 0; i < 10; i++) {
      }
    }
}
