/*
 * A plain class with no fields built around five identical clock checks and two throw-and-wrap
 * methods. Each clock check saves one reading of currentTimeMillis, then compares two further
 * readings against it to choose one of three decoded lines to print. Each throw method builds an
 * exception with a decoded message and rethrows it as an unchecked RuntimeException. No state is
 * kept between calls, so any method can be called at any time.
 */
package com.quanolin.pingle.afgaarb43;

import codec.StringDecoder;

public class TimingProbe {
    
    /**
     * Three clock reads per call: the saved one, one for the less-than test and one for the equals
     * test.
     */
    public void printClockStatusFirst() {
        long before = System.currentTimeMillis();
        // True only if the system clock moves backward between reads, since currentTimeMillis
        // follows wall-clock time.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            // Reached when the third reading still matches before, for example 3000 and 3000
            // within one millisecond.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Runs when time has advanced, for example before 3000 and a third read of 3001.
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    /**
     * Same three-read comparison as printClockStatusFirst, so results vary with clock timing, not
     * with any input.
     */
    public void printClockStatusSecond() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    /**
     * Never returns normally; the decoded exception becomes the cause of the thrown
     * RuntimeException.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Chooses among the three decoded lines by the same clock comparisons as the other checks.
     */
    public void printClockStatusThird() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    /**
     * Branch choice here is independent of earlier calls, because before is a fresh local each
     * time.
     */
    public void printClockStatusFourth() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    /**
     * Wrapping keeps the method free of a throws clause while preserving the original as the
     * cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * The last of five identical checks; a slow clock tick makes the equals branch likelier, a
     * fast one the else branch.
     */
    public void printClockStatusFifth() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
}
