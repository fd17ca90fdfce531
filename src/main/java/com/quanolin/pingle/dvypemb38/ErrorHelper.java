/*
 * Collects stateless helpers with no fields. spin loops ten times with an empty body, and
 * checkClockSkew prints one of three messages based on fresh clock readings. Three static methods
 * each print one decoded line, throwWrapped always throws, and getDate returns a new Date.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

import java.util.Date;

public class ErrorHelper {

        public void spin() {
                int i;
                for (i = 0; i < 10; i++) {
                        // waiting...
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
        public static void printGreeting(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }
        public static void printFooter(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }
        public void throwWrapped() {
// The checked Exception is converted into a RuntimeException so no throws clause is needed, and
// getCause() returns the original.
try {
  throw new Exception(StringDecoder.decode("", ""));
} catch (Exception e) {
  throw new RuntimeException(e);
}

}
        public static void printBanner(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }
        public Date getDate() {
                return new Date();
        }

}
