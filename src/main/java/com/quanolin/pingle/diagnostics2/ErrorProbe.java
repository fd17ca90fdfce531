/*
 * Holds four methods that turn a checked Exception into a RuntimeException, a clock-reading
 * comparison that prints one decoded line, an empty loop and a Date factory. The methods share no
 * state.
 */
package com.quanolin.pingle.diagnostics2;

import codec.KeyHolder;

import java.util.Date;

public class ErrorProbe {

    /**
     * The catch covers anything thrown inside the try, including a RuntimeException from decode.
     * Every outcome therefore surfaces as a RuntimeException that wraps the first failure.
     */
    public void throwAndWrap() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes up to three clock reads: one stored, one for the less-than test and one for the
     * equality test.
     */
    public void compareClockReadings() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println(KeyHolder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(KeyHolder.decode("", ""));
        } else {
            System.out.println(KeyHolder.decode("", ""));
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsUnchecked() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date set to the time of the call.
     */
    public Date makeDateStamp() {
        return new Date();
    }
}
