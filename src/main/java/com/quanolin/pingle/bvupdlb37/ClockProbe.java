/*
 * Groups clock-reading and exception-raising helpers that share no state. The two raise methods
 * always end in a RuntimeException wrapping a checked Exception, whose message comes from
 * StringDecoder.decode. The two clock methods each print one of three messages, picked by
 * comparing successive System.currentTimeMillis reads. currentDate returns a new Date for the
 * current instant.
 */
package com.quanolin.pingle.bvupdlb37;

import decoder.StringDecoder;

import java.util.Date;

public class ClockProbe {

    public void raiseError() {
        try {
            // Because decode is called inside the try, an exception it throws is wrapped as well.
            // Callers never see a checked exception, so the method needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockState() {
        long now = System.currentTimeMillis();
        // Only a backward step of the wall clock between the two reads, such as a manual time
        // change, reaches this first branch.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoopOne() {
        for (int i=0; i<10; i++);
    }

    public void idleLoopTwo() {
        for (int i=0; i<10; i++);
    }

}
