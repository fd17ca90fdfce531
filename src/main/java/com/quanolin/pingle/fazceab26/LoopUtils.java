/*
 * Stateless helpers: one method always throws an unchecked exception, one prints a line picked by
 * comparing clock readings, two static methods each print one decoded line, and three loops count
 * an int to ten with no other effect.
 */
package com.quanolin.pingle.fazceab26;

import strings.StringDecoder;

public class LoopUtils {

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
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

    public void runEmptyLoopA() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void runEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopC() {
        int i = 0;
        // Unlike the while and for versions, the do-while runs its body before testing, so i is
        // already 1 at the first check; it still stops at 10.
        do {
            i++;
        } while (i < 10);
    }
}
