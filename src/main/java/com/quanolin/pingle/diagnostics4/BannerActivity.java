/*
 * An Android Activity that shows one layout when created. It also carries helpers that print
 * StringDecoder.decode output, compare clock readings, run an empty ten-step loop and return new
 * Date objects. No fields are shared, so the helpers can be called in any order.
 */
package com.quanolin.pingle.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class BannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pafzkdb29_activity_oluxcg6);
    }

    public void compareTimeMillis()
    {
      long t = System.currentTimeMillis();
      // Each test reads the clock again. With t = 1000, a read of 1000 skips the first branch, and
      // a later read of 1001 reaches the last one. The first branch needs the wall clock to be set
      // back between reads.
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

    public static void printDetails(String[] args)
    {
      System.out.println(StringDecoder.decode("", ""));
    }

    public Date todayDate() {
      return new Date();
    }

    public void spinLoop()
    {
      for (int i = 0; i < 10; i++);
    }

    public Date nowDate() {
      return new Date();
    }
}
