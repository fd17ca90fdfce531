/*
 * Stateless printing helpers: one method prints a line picked by comparing clock readings, four
 * static methods each print one decoded line to standard output, and two return a new Date for the
 * current moment.
 */
package com.quanolin.pingle.fazceab26;

import strings.StringDecoder;

import java.util.Date;

public class PrintUtils {

    public void checkClockOrder() {
        long beforeTime = System.currentTimeMillis();
        // The less-than branch runs only if the wall clock steps backwards between the two reads,
        // for example after the system time is set.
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

    public static void printNotice(String[] strings) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAlert(String[] strings) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] strings) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }
}
