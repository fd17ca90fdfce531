/*
 * An Android screen that inflates its layout in onCreate and carries stateless helpers. Five
 * methods each return a new Date stamped with the current time, and three always throw a
 * RuntimeException wrapping a checked Exception. checkClockSkew compares fresh clock readings
 * against a saved one. Three static methods print a decoded line and ignore their arguments.
 */
package com.quanolin.pingle.dvypemb38;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

        /**
         * Each call builds a separate Date, so two results taken a moment apart can differ by a
         * few milliseconds, and changing one never affects the other.
         */
        public Date getNow()
        {
                return new Date();
        }

        public Date makeDate()
        {
                return new Date();
        }

        public Date getToday()
        {
                return new Date();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.wef_com_quanolin_pingle_dvypemb38_activity_aqexyd3);
        }

        public static void main(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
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
        public void failWithError() {
// The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so this
// method always ends by throwing.
try {
  throw new Exception(StringDecoder.decode("", ""));
} catch (Exception e) {
  throw new RuntimeException(e);
}

}
        public void throwWrapped() {
try {
  throw new Exception(StringDecoder.decode("", ""));
} catch (Exception e) {
  throw new RuntimeException(e);
}

}

  public Date currentDate() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public static void printMessageOne(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void idleLoop() {

    for (int index = 0; index < 10; index++) {

    }

  }

  public void throwWrappedTwo() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printMessageTwo(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
}
