/*
 * Static printers and instance helpers with no shared fields: one method prints a line picked by
 * comparing clock readings, two static methods each print one decoded line, one loop counts to
 * ten, and three return a new Date.
 */
package com.quanolin.pingle.fazceab26;

import strings.StringDecoder;

import java.util.Date;

public class GeneralUtils {

    public void checkClockOrder() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] strings) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAlert(String[] strings) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void runEmptyLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Each call builds a separate Date, so changing one returned object with setTime does not
     * affect another.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }
}
