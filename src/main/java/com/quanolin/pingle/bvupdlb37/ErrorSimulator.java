/*
 * Produces failures on demand. Each of three raise methods throws a checked Exception carrying a
 * message from StringDecoder.decode, catches it at once and rethrows it wrapped in a
 * RuntimeException, so callers need no throws clause. printSimulation prints one line and ignores
 * its arguments, and currentTimestamp returns a new Date for the current instant.
 */
package com.quanolin.pingle.bvupdlb37;

import decoder.StringDecoder;

import java.util.Date;

public class ErrorSimulator {

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSimulation(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoopOne() {
        for (int i=0; i<10; i++);
    }

    public void idleLoopTwo() {
        for (int i=0; i<10; i++);
    }

    public Date currentTimestamp() {
        return new Date();
    }

}
