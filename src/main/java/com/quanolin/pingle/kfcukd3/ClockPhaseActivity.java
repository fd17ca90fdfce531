/*
 * An Activity whose onCreate only inflates its layout, paired with helpers that either compare
 * clock readings or throw. The comparisons save a baseline from System.currentTimeMillis and test
 * fresh readings against it to print one of three messages. The three throwing methods build a
 * checked Exception, catch it at once and rethrow it inside a RuntimeException, so none of them
 * returns normally and callers see only the unchecked type.
 */
package com.quanolin.pingle.kfcukd3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class ClockPhaseActivity extends Activity {
    public void throwRuntimeWrap() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    /**
     * Reading order: the baseline first, then a new reading for the less-than test, then another
     * for the equality test.
     */
    public void checkClockPhase() {
      long baseline = System.currentTimeMillis();
      if (System.currentTimeMillis() < baseline) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == baseline) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void compareClockOrder() {
      long earlier = System.currentTimeMillis();
      if (System.currentTimeMillis() < earlier) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == earlier) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the base class first, as Android requires, before setting the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_iyikqe4);
    }

    public void raiseWrappedError() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public void verifyClockTicks() {
      long check = System.currentTimeMillis();
      if (System.currentTimeMillis() < check) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == check) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public void throwWrappedChain() {
      try {
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public static void printLaunchMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
