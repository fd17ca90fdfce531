/*
 * Simulates failures by throwing a checked Exception and rethrowing it wrapped in a
 * RuntimeException. It also prints a decoded banner, returns the current Date and runs empty
 * loops, and it keeps no state.
 */
package com.quanolin.pingle.diagnostics2;

import codec.KeyHolder;

import java.util.Date;

public class FailureSimulator {

    /**
     * Callers need no throws clause. Calling getCause on the thrown exception reaches the original
     * Exception and its decoded message.
     */
    public void simulateCheckedFailure() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void simulateWrappedFailure() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void simulateRuntimeFailure() {
        try {
            throw new Exception(KeyHolder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints one line.
     */
    public static void printFailureBanner(String[] args) {
        System.out.println(KeyHolder.decode("", ""));
    }

    public void simulationIdleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date simulationTimestamp() {
        return new Date();
    }

    public void simulationWaitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
