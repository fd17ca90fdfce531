/*
 * Supplies current-time Date objects from several methods that each make a new instance on every
 * call. It also offers one clock-comparison printer and one static printer, and it keeps no
 * fields.
 */
package com.quanolin.pingle.auvnib1;

import decoder.StringDecoder;

import java.util.Date;

public class DateProvider {

    public void checkClockTrend() {
        // The second comparison makes its own clock read, so it can see a value different from the
        // one the first comparison saw.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is unused.
     */
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each method here behaves the same way and returns a distinct Date object.
     */
    public Date currentDateValue() {
        return new Date();
    }

    public Date nowDateValue() {
        return new Date();
    }

    public Date freshDateValue() {
        return new Date();
    }

    /**
     * The returned value is the current time at the call, like the others.
     */
    public Date staleDateValue() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

}
