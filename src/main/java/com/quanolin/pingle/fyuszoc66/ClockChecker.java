/*
 * Plain helpers with no Android dependency that read the wall clock twice or more and print one of
 * three decoded messages depending on how the later readings compare with the first. They also
 * throw wrapped exceptions, count to ten and return the current time. No state is kept between
 * calls.
 */
package com.quanolin.pingle.fyuszoc66;

import util.StringDecoder;

import java.util.Date;

public class ClockChecker {
	
    /**
     * The first test uses a second clock read and the equality test uses a third. With initial
     * 5000, reads of 5000 then 5000 print the middle message. If the second read is 5000 and the
     * third is 5001, the last message prints instead.
     */
    public void checkClockOrder() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println(StringDecoder.decode("", "")); 
        } else {
            if (System.currentTimeMillis() == initial) {
                System.out.println(StringDecoder.decode("", "")); 
            } else {
                System.out.println(StringDecoder.decode("", "")); 
            }
        }
    }

    /**
     * Same three-way choice as checkClockOrder. The clock can step backwards, for example after a
     * time adjustment, which is the only way the first branch runs.
     */
    public void checkClockSequence() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", "")); 
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println(StringDecoder.decode("", "")); 
            } else {
                System.out.println(StringDecoder.decode("", "")); 
            }
        }
    }
 

    /**
     * Any Exception from the try block, including one thrown by decode, leaves as the cause of a
     * RuntimeException.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * When two reads fall in the same millisecond, the equality branch is taken, so results depend
     * on timer resolution.
     */
    public void checkClockDrift() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println(StringDecoder.decode("", "")); 
        } else {
            if (System.currentTimeMillis() == ts) {
                System.out.println(StringDecoder.decode("", "")); 
            } else {
                System.out.println(StringDecoder.decode("", "")); 
            }
        }
    }


    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * p ends at 10 after ten increments, and nothing is returned.
     */
    public void idleLoopTwo() {
        int p = 0;
        while (p < 10) {
            p++;
        }
    }

    /**
     * Returns a new Date for each call, so two calls can differ by a millisecond or more.
     */
    public 	java.util.Date nowDate() {
        return new java.util.Date();
    }
}
