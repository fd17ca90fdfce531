/*
 * Groups four static printers, which each print a message from StringDecoder.decode and ignore
 * their array argument. It also has two methods that always throw a RuntimeException wrapping a
 * checked Exception, and one that returns a new Date for now. There are no fields, so nothing
 * carries over between calls.
 */
package com.quanolin.pingle.bwuswvb47;

import strings.StringDecoder;

public class NoticePrinter {
    
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printNotice(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printReport(String[] parts) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

}
