/*
 * Groups helpers with no shared state: two identical clock-order checks that each print one of
 * three messages, a static printer, a method returning a new Date, and three loops that count to
 * ten and return nothing.
 */
package com.quanolin.pingle.yyekly24;

import decoding.StringDecoder;

import java.util.Date;

public class ClockChecker {

public void printTimeOrder() {
        // Each test below calls currentTimeMillis again, so up to three clock reads occur; with
        // start 1000, a second read of 1000 and a third of 1001, neither test holds and the last
        // branch prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


public void printTimeCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

public Date currentDate() {
        return new Date();
    }


public void idleLoop() {
        // Runs exactly ten increments and keeps no result, so the method has no output or side
        // effect.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


public void waitTick() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
