/*
 * An Android Activity that sets its layout on creation and holds stateless helpers. Two methods
 * always throw, and a clock comparison prints one of three decoded lines. Three empty ten-step
 * loops and a current-time getter complete the class.
 */
package com.quanolin.pingle.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class WaitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate before setContentView follows the Activity contract, and the
        // framework throws if it is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_keeuxh7);
    }

    public void throwWrapped()
    {
      try
    {
      throw new Exception(StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      // The checked Exception is kept as the cause, so a caller that catches RuntimeException can
      // still inspect it.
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

  public void compareTimeMillis()
  {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t)
      System.out.println(StringDecoder.decode("", ""));
    else if (System.currentTimeMillis() == t)
      System.out.println(StringDecoder.decode("", ""));
    else
      System.out.println(StringDecoder.decode("", ""));
  }

  public void busyWait()
  {
    for (int i = 0; i < 10; i++);
  }

  public void idleWait()
  {
    for (int i = 0; i < 10; i++);
  }

  public void spinLoop()
  {
    for (int i = 0; i < 10; i++);
  }

  public Date currentDate() {
    return new Date();
  }
}
