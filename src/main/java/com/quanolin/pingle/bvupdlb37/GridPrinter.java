/*
 * Four static print methods each write one line from StringDecoder.decode to standard output and
 * ignore args, so the output never depends on what is passed in. raiseFault always throws a
 * RuntimeException whose cause is a checked Exception, and currentDate returns a new Date.
 */
package com.quanolin.pingle.bvupdlb37;

import decoder.StringDecoder;

import java.util.Date;

public class GridPrinter {

    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGrid(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBlock(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printRow(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printColumn(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i=0; i<10; i++);
    }

}
