/*
 * Helper class without fields. Its three instance comparisons follow one pattern: take a clock
 * reading, then compare it with fresh readings to choose among three printed messages. Two static
 * printers ignore their argument, and two methods run empty ten-step loops.
 */
package com.quanolin.pingle.bwuswvb47;

import strings.StringDecoder;

public class StampComparer {
    
    public void compareClockTime() {
        long anchor = System.currentTimeMillis();
        // A later reading below the anchor happens only if the wall clock is set back between the
        // reads, because currentTimeMillis follows system time.
        if (System.currentTimeMillis() < anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        // Equal readings are common, because two quick reads within the same millisecond return
        // the same value.
        if (System.currentTimeMillis() == anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareTicks() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        if (System.currentTimeMillis() == anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareStamps() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        if (System.currentTimeMillis() == anchor) { System.out.println(StringDecoder.decode("", "")); return; }
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinTenTimes() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    public void idleTenTimes() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

}
