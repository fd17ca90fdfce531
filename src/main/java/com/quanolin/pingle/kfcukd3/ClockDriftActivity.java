/*
 * An Activity that only inflates its layout when created; its other methods keep no state and do
 * not depend on the lifecycle. The clock check takes one System.currentTimeMillis reading and
 * reads the clock again to choose one of three printed messages, while the rest print, return a
 * new Date or run a ten-pass empty loop.
 */
package com.quanolin.pingle.kfcukd3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ClockDriftActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must be initialised first; Android throws if a subclass skips this
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_kfcukd3_activity_ezbxwb1);
    }

    public void monitorClockDrift() {
      long reference = System.currentTimeMillis();
      if (System.currentTimeMillis() < reference) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == reference) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }

    public static void printReadyMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseLoopIterations() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public Date createTimestampDate() {
      return new Date();
    }

    public Date nowDateSnapshot() {
      return new Date();
    }

    public void runEmptyLoop() {
      for (int i = 0; i < 10; i++) {
      }
    }

    public void waitTenTicks() {
      for (int i = 0; i < 10; i++) {
      }
    }
}
