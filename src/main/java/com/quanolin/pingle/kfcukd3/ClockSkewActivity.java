/*
 * An Activity that sets its layout in onCreate; its other methods are independent and keep no
 * state. One compares a saved millisecond reading with later readings to print one of three
 * messages, one always throws a RuntimeException wrapping a checked Exception, three static
 * methods each print one message, and two run empty ten-pass loops.
 */
package com.quanolin.pingle.kfcukd3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class ClockSkewActivity extends Activity {
    public void throwNestedError() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_frkzla0);
    }

    /**
     * With stamp = 5000, a reading of 4999 takes the first branch, 5000 the second and 5001 or
     * later the third.
     */
    public void checkClockSkew() {
      long stamp = System.currentTimeMillis();
      if (System.currentTimeMillis() < stamp) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == stamp) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public static void printDiagnostics(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummaryLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatusLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten passes from i = 0 to 9 with an empty body, so it returns without side effects.
     */
    public void idleTicks() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void idleCycleCount() {
      for (int i = 0; i < 10; i++) {
      }
    }
}
