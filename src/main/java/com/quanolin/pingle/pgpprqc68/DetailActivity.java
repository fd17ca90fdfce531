/*
 * Android activity that inflates its layout on creation and otherwise holds standalone methods.
 * printDetail prints one of three decoded messages depending on how the clock compares with a
 * reading taken just before it. Three static methods print a decoded string, and the rest loop or
 * return the current Date.
 */
package com.quanolin.pingle.pgpprqc68;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class DetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run first; if it is skipped, the framework
        // throws once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_pgpprqc68_activity_tvaiha0);
    }

    public void spinDetail() {
      for (int i = 0; i < 10; i++) {}
    }


    public void printDetail() {
      long startTime = System.currentTimeMillis();
      // Each test reads the clock again, so the else-if compares a fresh value: with startTime
      // 1000, a first reading of 1000 fails the less-than test and a second reading of 1001 falls
      // through to the last branch.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }


    public static void printDetailA(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }


    public static void printDetailB(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }


    public void spinDetailB() {
      for (int i = 0; i < 10; i++) {}
    }


    public Date detailDate() {
      return new Date();
    }

    public static void printDetailC(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

}
