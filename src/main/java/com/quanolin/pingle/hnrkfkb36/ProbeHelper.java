/*
 * A standalone helper class with no fields and no Android types. Two methods return the current
 * Date. Two loops run ten empty passes. Two methods choose one of three printed StringDecoder
 * messages by comparing later clock reads with a first read. One method always throws a wrapped
 * RuntimeException. The methods do not interact.
 */
package com.quanolin.pingle.hnrkfkb36;

import strings.StringDecoder;

import java.util.Date;

public class ProbeHelper {

    public Date currentDate() {
        // A fresh Date is built per call. nowDate is identical.
        return new Date();
    }

    public void spinLoopA() {
        // counter climbs from 0 by ones and the loop exits at 10, so the body runs ten times with
        // no effect.
        final int iterations = 10;
        int counter = 0;
        while (counter < iterations) {
            counter += 1;
            // intentionally empty
        }
    }

    public void spinLoopB() {
        final int limit = 10;
        for (int index = 0; index < limit; index++) {
            // intentionally empty
        }
    }

    public void checkTimeSecond() {
        // timestampA is the first read. Each condition takes another read, so the equal branch
        // needs both reads within one millisecond.
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestampA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkTimeFirst() {
        // Like checkTimeSecond, the branch follows the sign of a fresh read minus startTime:
        // negative, zero, or positive.
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrappedError() {
        try {
            // The checked Exception is caught immediately and rethrown inside a RuntimeException,
            // so this method never completes normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

}
