/*
 * An Activity whose onCreate only sets its layout, with helpers that keep no state. Three methods
 * always throw a RuntimeException wrapping a checked Exception, one compares a saved millisecond
 * reading with fresh clock readings to print one of three messages, one static method prints a
 * message, and two run empty ten-pass loops.
 */
package com.quanolin.pingle.kfcukd3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class RuntimeFailureActivity extends Activity {
    /**
     * The catch turns the checked Exception into an unchecked one, so callers need no throws
     * clause, but the method never returns normally.
     */
    public void raiseRuntimeFailure() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    /**
     * If the clock moves from 1000 to 999, the first branch prints; a reading equal to before
     * prints the second; a later one prints the third.
     */
    public void compareClockReadings() {
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == before) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void throwWrappedFault() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public void wrapExceptionChain() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this base call; the layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_ewtlag6);
    }

    public static void printHelloMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWaitCycles() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void spinCounterLoop() {
      for (int i = 0; i < 10; i++) {
      }
    }
}
