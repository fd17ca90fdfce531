/*
 * Gathers stateless helpers with no fields. One returns a new Date, two count to ten with an empty
 * body, and one always throws a RuntimeException wrapping a checked Exception. checkClockSkew
 * chooses one of three printed messages from fresh clock readings, and two static methods print
 * one decoded line.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

import java.util.Date;

public class DebugHelper {

        public Date getDate() {
                return new Date();
        }
        public void spin() {
                int i;
                for (i = 0; i < 10; i++) {
                        // waiting...
                }
        }
        public void throwWrapped() {
try {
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
        public void checkClockSkew() {
                // Only one reading is stored; each comparison takes a new one, so a clock stepped
                // backward between the calls selects the first branch.
                long startTime = System.currentTimeMillis();
                if (System.currentTimeMillis() < startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else if (System.currentTimeMillis() == startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else {
                        System.out.println(StringDecoder.decode("", ""));
                }
        }
        public static void printGreeting(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }
        public static void printBanner(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }

}
