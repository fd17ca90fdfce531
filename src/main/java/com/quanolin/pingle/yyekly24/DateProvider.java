/*
 * Plain class with no fields whose methods work alone: two that never return normally and raise a
 * RuntimeException wrapping a checked Exception, a three-way clock-order printer, a static
 * printer, two methods returning a new Date for the moment of the call, and a ten-step counting
 * loop.
 */
package com.quanolin.pingle.yyekly24;

import decoding.StringDecoder;

import java.util.Date;

public class DateProvider {

public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public void failNested() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public void printTimeOrder() {
        // The else-if reads the clock again, so a second read equal to start can still reach the
        // last branch if the millisecond ticks before the third read.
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
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

public Date newDate() {
        return new Date();
    }

}
