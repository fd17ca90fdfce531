/*
 * Helpers with no shared state: a new-Date factory, two methods that never return normally and
 * raise a RuntimeException wrapping a checked Exception, a three-way clock-order printer, two
 * static printers and a ten-step counting loop.
 */
package com.quanolin.pingle.yyekly24;

import decoding.StringDecoder;

import java.util.Date;

public class TimeUtils {

    public Date currentDate() {
        return new Date();
    }


public void failWrapped() {
        try {
            // The catch covers the Exception thrown just above, so control never leaves normally
            // and each call ends with the wrapping RuntimeException.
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


public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
