/*
 * Android screen that sets one layout on creation and otherwise carries standalone helpers: clock
 * comparisons that print one of three decoded lines, methods that always throw an unchecked
 * exception, a loop that does nothing, static printers and Date factories. It has no fields, so no
 * method depends on another or on call order. The later printing and throwing methods name
 * decoder.StringDecoder in full rather than the imported util.StringDecoder, so the two groups
 * call different classes.
 */
package com.quanolin.pingle.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, as Activity requires, before the layout becomes the content
        // view.
        setContentView(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_djcwre4);
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Each test reads the clock again. With start 1000, a read of 1000 fails <, a later read
        // of 1001 fails ==, and the last branch prints. The first branch is reached only if the
        // clock steps backward.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwAsRuntime() {
        try {
            // Catching the checked Exception and wrapping it makes it the cause of a
            // RuntimeException, so the method never returns normally and needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

      public void compareTimeMillis()
  {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t)
      System.out.println(decoder.StringDecoder.decode("", ""));
    else if (System.currentTimeMillis() == t)
      System.out.println(decoder.StringDecoder.decode("", ""));
    else
      System.out.println(decoder.StringDecoder.decode("", ""));
  }

  public void throwWrapped()
  {
    try
    {
      throw new Exception(decoder.StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

    public void checkTimeOrder()
  {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t)
      System.out.println(decoder.StringDecoder.decode("", ""));
    else if (System.currentTimeMillis() == t)
      System.out.println(decoder.StringDecoder.decode("", ""));
    else
      System.out.println(decoder.StringDecoder.decode("", ""));
  }

  public static void printBanner(String[] args)
  {
    System.out.println(decoder.StringDecoder.decode("", ""));
  }

  public static void printSummary(String[] args)
  {
    System.out.println(decoder.StringDecoder.decode("", ""));
  }

  /**
   * Returns a new Date on each call, set to the time of that call.
   */
  public Date currentDate() {
      return new Date();
  }

  public Date nowDate() {
    return new Date();
  }
}
