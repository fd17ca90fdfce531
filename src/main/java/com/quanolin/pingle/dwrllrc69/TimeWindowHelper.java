/*
 * A field-free helper class with an always-throwing method, three identical three-way clock
 * comparisons and two date getters. No method calls another, and none relies on shared state.
 */
package com.quanolin.pingle.dwrllrc69;

import codec.StringDecoder;

import java.util.Date;

public class TimeWindowHelper {
    public void throwWrappedFailure() {
        try {
            // The message comes from StringDecoder; any exception from building it is caught and
            // wrapped like the one thrown here.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            // The RuntimeException keeps the original as cause, so getCause() still yields the
            // checked exception.
            throw new RuntimeException(ex);
        }
    }

    public void compareTimeWindow() {
        long now = System.currentTimeMillis();
        // Fires only if the wall clock was moved back after now was taken; the equality branch
        // covers reads in the same millisecond.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareTimeBudget() {
        long now = System.currentTimeMillis();
        // Same three-way test as compareTimeWindow, with its own now and its own clock reads.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareTimeSlot() {
        long now = System.currentTimeMillis();
        // Same structure again; each branch prints a different decoded line to standard output.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date dateSnapshot() {
        // Both date getters build a new Date per call, fixed at the time of that call.
        return new Date();
    }

    public void runWaitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateLatest() {
        return new Date();
    }
}
