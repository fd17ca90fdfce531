/*
 * An Android screen that sets its layout in onCreate and otherwise holds independent public
 * helpers with no shared state. Four always throw a RuntimeException wrapping a checked Exception.
 * Three pick one of three printed messages by comparing fresh clock readings against a saved start
 * time. Three loop ten times with empty bodies, one returns a new Date, and two static methods
 * print a decoded line.
 */
package com.quanolin.pingle.dvypemb38;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ErrorActivity extends Activity {

        public static void main(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }
        public void spin() {
                int i;
                for (i = 0; i < 10; i++) {
                        // waiting...
                }
        }
        public Date getDate() {
                return new Date();
        }
        public void failWithError() {
try {
  // Throwing and catching inside the method means callers only ever see the unchecked wrapper; the
  // original Exception is available through getCause().
  throw new Exception(StringDecoder.decode("", ""));
} catch (Exception e) {
  throw new RuntimeException(e);
}

}
        public void pause() {
                int i;
                for (i = 0; i < 10; i++) {
                }
        }
        public void throwWrapped() {
try {
  throw new Exception(StringDecoder.decode("", ""));
} catch (Exception e) {
  throw new RuntimeException(e);
}

}
        public void checkClockSkew() {
                long startTime = System.currentTimeMillis();
                if (System.currentTimeMillis() < startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else if (System.currentTimeMillis() == startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else {
                        System.out.println(StringDecoder.decode("", ""));
                }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                // The superclass call comes first because Android requires onCreate to call
                // through before the Activity's view is set.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.wef_com_quanolin_pingle_dvypemb38_activity_doitae4);
        }

  public void throwWrappedTwo() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void compareClockOne() {
    long startTime = System.currentTimeMillis();
    // With startTime 5000, readings of 5000 then 5000 print the middle message, while readings of
    // 5000 then 5002 reach the last branch.
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printMessage(String[] args) {
    // args is ignored; the method only writes one line to standard output.
    System.out.println(StringDecoder.decode("", ""));
  }

  public void compareClockTwo() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void idleLoop() {

    for (int index = 0; index < 10; index++) {

    }

  }

  public void throwWrappedThree() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
