/*
 * Stateless helpers: an always-throwing method, four static printers that each print one decoded
 * string, and two ten-step empty loops. No member depends on another.
 */
package com.quanolin.pingle.demo2;

import decoder.StringDecoder;

public class LoopHelper {

    /**
     * Rethrows the checked Exception as the cause of a RuntimeException, so the method always
     * throws.
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All four static printers ignore args and differ only in name.
     */
    public static void printMessage(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public static void printText(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public static void printLine(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    public static void printOutput(String[] args) {
        String str = StringDecoder.decode("", "");
        System.out.println(str);
    }

    /**
     * Ten empty iterations; nothing is changed and nothing is returned.
     */
    public void delayLoop() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly() {
    // 空循环占位
        for (int i = 0; i < 10; i++) {}
    }
}
