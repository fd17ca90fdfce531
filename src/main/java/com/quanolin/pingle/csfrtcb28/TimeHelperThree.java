/*
 * A field-free class with three static methods that print the result of StringDecoder.decode and
 * four instance methods that each count i from 0 to 9 in an empty loop.
 */
package com.quanolin.pingle.csfrtcb28;

import strings.StringDecoder;

public class TimeHelperThree {
    public static void printNoticeOne(String[] values) {
        // System.out.println adds a line break after the decoded text.
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printNoticeTwo(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printNoticeThree(String[] values) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleTenTimesAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleTenTimesLast() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleTenTimesFinal() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
