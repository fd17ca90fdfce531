/*
 * Android activity that inflates its layout when created and offers three instance methods and
 * three static methods, all printing decoded strings, plus one empty loop. The three instance
 * methods share the same logic: they take a clock reading, then pick one of three messages by
 * whether a later reading is earlier than, equal to, or later than it. Nothing is shared between
 * calls.
 */
package com.quanolin.pingle.pgpprqc68;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class ElapsedTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate so that the activity window exists when the
        // view is inflated.
        setContentView(R.layout.wef_com_quanolin_pingle_pgpprqc68_activity_tbupeg6);
    }

    public void spinLoop() {
      for (int i = 0; i < 10; i++) {}
    }


    public void printTimeStatus() {
      long startTime = System.currentTimeMillis();
      // Readings in the same millisecond give the equal branch, later ones the final branch; for
      // example, startTime 5000 with reads of 5000 and then 5002 prints the third message.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }


    public void printElapsed() {
      long startTime = System.currentTimeMillis();
      // Same three-way choice as printTimeStatus; the two comparisons use separate clock reads, so
      // the middle test can fail even when the first read matched startTime.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }


    public void printDelta() {
      long startTime = System.currentTimeMillis();
      // If the clock is moved back between reads, for example startTime 8000 and a read of 7990,
      // the first message is printed.
      if (System.currentTimeMillis() < startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else if (System.currentTimeMillis() == startTime) {
        System.out.println(StringDecoder.decode("", ""));
      } else {
        System.out.println(StringDecoder.decode("", ""));
      }
    }


    /**
     * Prints the decoded string to standard output; the args array is never consulted.
     */
    public static void printHello(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }


    public static void printWorld(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }


    public static void printFooter(String[] args) {
      System.out.println(StringDecoder.decode("", ""));
    }

}
