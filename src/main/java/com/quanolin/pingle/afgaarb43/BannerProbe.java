/*
 * A plain class with no fields whose methods each do one thing: compare clock readings and print
 * one of three decoded lines, throw a wrapped unchecked exception, print a decoded banner, or
 * count a local to ten. The methods share no state, so call order does not matter.
 */
package com.quanolin.pingle.afgaarb43;

import codec.StringDecoder;

public class BannerProbe {
    
    public void printClockStatusFirst() {
        long before = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading, so the three branches do not all test the
        // same sample.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            // Wrapping lets the method declare no checked exception; the original stays reachable
            // as the cause.
            throw new RuntimeException(ex);
        }
    }

    
    public static void printBannerFirst(String[] xs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    
    /**
     * The loop runs exactly ten times on a local and leaves nothing behind.
     */
    public void spinLoopFirst() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    
    public void spinLoopSecond() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    
    public void spinLoopThird() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    
    public void spinLoopFourth() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    
}
