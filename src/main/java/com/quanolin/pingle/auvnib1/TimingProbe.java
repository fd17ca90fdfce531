/*
 * A field-less helper whose four clock checks share one pattern. Each saves a millisecond reading
 * and compares it with two fresh readings to choose one of three decoded messages printed to
 * standard output. The class also has a static printer that ignores its argument and two getters
 * returning a new Date. The methods are independent and can run in any order.
 */
package com.quanolin.pingle.auvnib1;

import strings.StringDecoder;

import java.util.Date;

public class TimingProbe {
    /**
     * args is not dereferenced, so null is accepted.
     */
    public static void banner(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }

    /**
     * Returns a new Date per call, so repeated calls give distinct objects.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void reportClockDrift() {
        // For example, with start 5000, if the clock is set back and the second read gives 4990,
        // the first message prints. With a second read of 5000 and a third of 5001, the last one
        // prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }

    public void reportClockSkew() {
        // Same logic as reportClockDrift, and each branch decodes its own message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }

    public void reportClockJitter() {
        // The equality test takes its own reading, so a tick between the second and third reads
        // skips the middle branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }

    public void reportClockStall() {
        // The middle branch needs start and the third reading to fall in the same millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }

    /**
     * Each call creates a new Date for the current time.
     */
    public Date getStartDate() {
        return new Date();
    }
}
