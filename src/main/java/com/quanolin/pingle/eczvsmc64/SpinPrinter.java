/*
 * Stateless helpers: four static methods each print one StringDecoder.decode result and ignore
 * args, and three instance methods each run an empty ten-step loop.
 */
package com.quanolin.pingle.eczvsmc64;

import decoder.StringDecoder;

public class SpinPrinter {
    public static void printBanner( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void spinTenTimes() {
        // i runs from 0 through 9; no state is read or changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printNotice( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void iterateToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printFooter( String[] args ) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
