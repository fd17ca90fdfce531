/*
 * Holds stateless helpers with no fields. getDate returns a new Date for the current time, three
 * methods loop ten times with empty bodies, and two static methods each print one decoded line.
 * checkClockSkew samples the clock repeatedly to pick one of three printed messages.
 */
package com.quanolin.pingle.dvypemb38;

import strings.StringDecoder;

import java.util.Date;

public class ClockHelper {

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
        public static void printGreeting(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }
        public static void printBanner(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }

        public void pause() {
                int i;
                for (i = 0; i < 10; i++) {
                }
        }
        public void waitBriefly() {
                int i;
                for (i = 0; i < 10; i++) {
                        // Busy loop to consume CPU cycles
                }
        }
        public void checkClockSkew() {
                // startTime is the only saved sample; the two tests below each take a fresh
                // reading, so readings that are equal and then later fall through to the final
                // branch.
                long startTime = System.currentTimeMillis();
                if (System.currentTimeMillis() < startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else if (System.currentTimeMillis() == startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else {
                        System.out.println(StringDecoder.decode("", ""));
                }
        }

}
