/*
 * Groups stateless helpers with no fields. One counts to ten with an empty body, and two each
 * choose one of three printed messages by comparing fresh clock readings with a saved start. Two
 * always throw a RuntimeException around a checked Exception, getDate returns a new Date, and main
 * prints one decoded line.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

import java.util.Date;

public class TimeHelper {

        public void pause() {
                int i;
                for (i = 0; i < 10; i++) {
                }
        }
        public void checkClockSkew() {
                long startTime = System.currentTimeMillis();
                // The clock is read again for each test; a reading below startTime only happens if
                // the system clock is set back between the calls.
                if (System.currentTimeMillis() < startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else if (System.currentTimeMillis() == startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else {
                        System.out.println(StringDecoder.decode("", ""));
                }
        }
        public void checkTimeDrift() {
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
try {
  throw new Exception(StringDecoder.decode("", ""));
} catch (Exception e) {
  throw new RuntimeException(e);
}

}
        public Date getDate() {
                return new Date();
        }
        public static void main(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }
        public void throwWrapped() {
try {
  throw new Exception(StringDecoder.decode("", ""));
} catch (Exception e) {
  throw new RuntimeException(e);
}

}

}
