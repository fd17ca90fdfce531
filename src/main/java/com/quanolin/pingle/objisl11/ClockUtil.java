/*
 * Stand-alone helpers with no fields: a check of clock order that prints one of three decoded
 * messages, a method that ends only by throwing an unchecked exception, static printers that
 * ignore their arguments, and a Date factory. Because no state is shared, each method works alone,
 * in any order.
 */
package com.quanolin.pingle.objisl11;

import decoder.StringDecoder;

import java.util.Date;

public class ClockUtil {

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The second and third tests each take a fresh reading and set it against nowMillis. The
     * result is "earlier" (the clock moved back), "same millisecond", or "later".
     */
    public void printTimeOrder() {
        {
            long nowMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < nowMillis) {
                System.out.println(StringDecoder.decode("", ""));
            } else if (System.currentTimeMillis() == nowMillis) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * This method cannot return normally. The checked Exception built here is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and can get the
     * original from getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

}
