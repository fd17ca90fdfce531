/*
 * Stateless helper that compares two successive clock readings and prints the matching decoded
 * message. It also provides a static message printer, four ten-pass loops with empty bodies, and a
 * fresh Date of the current time.
 */
package com.quanolin.pingle.diagnostics5;

import f4.StringDecoder;

import java.util.Date;

public class TimingProbe {

    public void compareClockTicks() {
        long firstClockTick = System.currentTimeMillis();

        // Only the sign of the gap matters: a first reading of 1200 followed by 1199 goes to the
        // first branch, whatever the size of the step.
        if (System.currentTimeMillis() < firstClockTick) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstClockTick) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void warmUpLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public Date currentDate() { return new Date(); }

}
