/*
 * Android activity that sets its layout in onCreate and holds independent methods with no shared
 * fields. Some return the current Date, some run empty loops, thrower raises an unchecked
 * exception, and printDuration prints one of three decoded messages chosen by comparing the clock
 * with an earlier reading.
 */
package com.quanolin.pingle.pgpprqc68;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pgpprqc68_activity_stxczd3);
    }

    public void spinIdle() {
      for (int i = 0; i < 10; i++) {}
    }

    public Date currentDate() {
      return new Date();
    }


    public void thrower() {
      try {
        // The checked Exception is caught at once and rethrown as RuntimeException, so this method
        // always ends by throwing and never returns normally.
        throw new Exception(StringDecoder.decode("", ""));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public void spinWait() {
      for (int i = 0; i < 10; i++) {}
    }

    public Date nowDate() {
      return new Date();
    }


    public void printDuration() {
      long startTime = System.currentTimeMillis();
      // The less-than branch is taken only if the wall clock was set back between the two reads,
      // because currentTimeMillis follows system time and not a monotonic counter.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }


    public void spinPause() {
      for (int i = 0; i < 10; i++) {}
    }

}
