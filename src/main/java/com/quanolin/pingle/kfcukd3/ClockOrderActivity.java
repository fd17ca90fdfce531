/*
 * An Activity that inflates its layout in onCreate and holds several independent helpers with no
 * shared fields. Each clock-order check stores one millisecond reading, then compares it with
 * fresh readings to print one of three messages, so the printed branch depends only on how the
 * wall clock moves between those reads.
 */
package com.quanolin.pingle.kfcukd3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ClockOrderActivity extends Activity {
    /**
     * A smaller later reading means the wall clock was set back, an equal one means both reads
     * fell in the same millisecond, and a larger one prints the third message.
     */
    public void checkClockOrder() {
      long now = System.currentTimeMillis();
      if (System.currentTimeMillis() < now) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == now) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_ceauvh7);
    }

    public void compareClockTicks() {
      long earlier = System.currentTimeMillis();
      if (System.currentTimeMillis() < earlier) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == earlier) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception, so callers need no
     * throws clause.
     */
    public void throwWrappedError() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public void verifyClockSequence() {
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public static void printStartupBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateValue() {
      return new Date();
    }

    /**
     * Ten empty passes, from i = 0 to 9, with no result.
     */
    public void idleSpin() {
      for (int i = 0; i < 10; i++) {
      }
    }
}
