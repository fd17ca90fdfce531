package com.quanolin.pingle.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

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

  @Override
  public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_roflcc2);
    }

    public void checkTimeOrder()
  {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t)
      System.out.println(StringDecoder.decode("", ""));
    else if (System.currentTimeMillis() == t)
      System.out.println(StringDecoder.decode("", ""));
    else
      System.out.println(StringDecoder.decode("", ""));
  }

  public static void printBanner(String[] args)
  {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printSummary(String[] args)
  {
    System.out.println(StringDecoder.decode("", ""));
  }

  public Date currentDate() {
      return new Date();
  }

  public Date nowDate() {
    return new Date();
  }
}
