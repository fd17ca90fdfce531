/*
 * Samples the wall clock in two ways: by comparing successive millisecond readings and printing a
 * decoded line for the outcome, or by returning new Date objects. Two methods only throw a wrapped
 * failure. No fields are shared.
 */
package com.quanolin.pingle.diagnostics2;

import codec.KeyHolder;

import java.util.Date;

public class DateSampler {

    /**
     * Each comparison takes its own reading. If the clock ticks between the second and third
     * reads, the equal branch is skipped even when the second read matched t0.
     */
    public void sampleClockSequence() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    /**
     * Always throws a RuntimeException that carries the original Exception as its cause.
     */
    public void wrapSamplingFailure() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSamplingError() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkSampleOrdering() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    public void waitSampleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new, mutable Date for the current millisecond, so the caller owns it and
     * two calls may differ.
     */
    public Date sampleDateStamp() {
        return new Date();
    }

    public Date captureSampleDate() {
        return new Date();
    }
}
