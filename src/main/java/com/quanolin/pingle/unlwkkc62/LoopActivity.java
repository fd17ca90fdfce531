/*
 * An Android screen that inflates its layout in onCreate and carries unrelated helpers with no
 * shared fields: a thrower, a banner printer, empty loops, Date factories and two clock
 * comparisons. java.util.Date is both imported and written fully qualified, and both forms name
 * the same class.
 */
package com.quanolin.pingle.unlwkkc62;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    // This must come first, because Activity's own setup has to run before the layout is set.
    super.onCreate(bundle);
    setContentView(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_acatwd3);
  }

  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void delayLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /** Consumes CPU cycles with an empty loop. */
  public void idleLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++)
      ;
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date currentDate() {
    // Every call makes a new Date, so two calls give separate objects that may hold different
    // times.
    return new java.util.Date();
  }

  public java.util.Date timestamp() {
    return new java.util.Date();
  }

    /**
     * Both clock checks call decoding.StringDecoder, which is a different class from the imported
     * codec.StringDecoder. Each condition reads the clock afresh and compares it with startTime.
     */
    public void checkClockSkew(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(decoding.StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(decoding.StringDecoder.decode("",""));}
    else{System.out.println(decoding.StringDecoder.decode("",""));}}
    public void checkClockStability(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(decoding.StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(decoding.StringDecoder.decode("",""));}
    else{System.out.println(decoding.StringDecoder.decode("",""));}}
    public void pauseBriefly(){for(int i=0;i<10;i++){}}
    public Date todayDate(){return new Date();}
    public Date nowDate(){return new Date();}
    public Date lastDate(){return new Date();}
    public void waitBriefly(){for(int i=0;i<10;i++){}}
}
