/*
 * A plain class with no fields holding two throw-and-wrap methods, a three-way clock check, a
 * banner printer, two counting loops and a Date factory. Each method stands alone, so they can run
 * in any order.
 */
package com.quanolin.pingle.afgaarb43;

import codec.StringDecoder;

import java.util.Date;

public class MixedProbe {
    
    /**
     * Wrapping in RuntimeException removes the need for a throws clause; callers see the decoded
     * exception through getCause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Same path as throwWrappedFailure: build, catch, rethrow unchecked.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * The middle test reads the clock again instead of reusing the first comparison's reading, so
     * a tick between reads sends control to the else branch.
     */
    public void printClockStatusFirst() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    public static void printBannerFirst(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    public void spinLoopFirst() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    
    /**
     * Each call creates a new Date holding the current time.
     */
    public Date createTimestamp() {
        return new Date();
    }

    
    public void spinLoopSecond() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    
}
