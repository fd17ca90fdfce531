/*
 * Four audit methods each take a wall-clock baseline, re-read the clock and print one of three
 * decoded messages. The message depends on whether time went back, stayed within the same
 * millisecond or moved forward. Other members idle briefly or print a summary, and no state is
 * kept between calls, so the methods are independent of each other.
 */
package com.quanolin.pingle.blwxpob40;

import text.StringDecoder;

public class ClockAudit {

    /**
     * Counts to ten with an empty body, so it has no side effects and neither sleeps nor yields
     * the thread.
     */
    public void pauseAudit() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleAudit() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // MARK: Public Methods

    public void auditClockRate() {
        long rateFirst  = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch is reached only if the
        // system time is set back between the two reads.
        if (System.currentTimeMillis() < rateFirst) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == rateFirst) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void auditClockJitter() {
        long jitterFirst  = System.currentTimeMillis();
        if (System.currentTimeMillis() < jitterFirst) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == jitterFirst) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void auditClockSkew() {
        long skewReference = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewReference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == skewReference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The array argument is never read, so the output is the same for any input, including null.
     */
    public static void printAuditSummary(String[] line) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void auditClockDrift() {
        long driftStart   = System.currentTimeMillis();
        if (System.currentTimeMillis() < driftStart) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == driftStart) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
