/*
 * Groups stateless helpers with no fields. Two return a new Date for the current moment, three run
 * a ten-step loop with an empty body, and two always throw a RuntimeException whose cause is a
 * checked Exception built from a decoded message.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

import java.util.Date;

public class DateHelper {

        public Date getDate()
        {
                return new Date();
        }
        public void spin() {
                int i;
                for (i = 0; i < 10; i++) {
                        // waiting...
                }
        }
        public void waitBriefly() {
                int i;
                for (i = 0; i < 10; i++) {
                        // Busy loop to consume CPU cycles
                }
        }
        public Date makeDate()
        {
                return new Date();
        }
        public void pause() {
                int i;
                for (i = 0; i < 10; i++) {
                }
        }
        public void failWithError() {
// Catching and rewrapping keeps the checked Exception out of the method signature, so callers need
// no try block to compile.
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

}
