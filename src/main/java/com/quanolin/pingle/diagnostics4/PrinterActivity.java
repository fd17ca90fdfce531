/*
 * An Android Activity that sets its layout in onCreate and also holds stateless helpers. Two
 * methods always throw a RuntimeException wrapping a checked one, and the static printers output
 * decoded text. There is also an empty ten-step loop and a current-time getter.
 */
package com.quanolin.pingle.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class PrinterActivity extends Activity {

    public void throwWrapped()
  {
    try
    {
      throw new Exception(StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public void rethrowWrapped()
  {
    try
    {
      throw new Exception(StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because the framework throws if an Activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_qnjhzf5);
    }

    public static void printBanner(String[] args)
    {
      System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args)
    {
      System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] args)
    {
      System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop()
    {
      // The trailing semicolon is the whole loop body, so only i changes.
      for (int i = 0; i < 10; i++);
    }

    public Date currentDate() {
      return new Date();
    }
}
