/*
 * Stateless helpers that throw wrapped exceptions, print decoded text after comparing clock
 * readings, loop ten times or return the current Date. No call depends on another.
 */
package com.quanolin.pingle.fyuszoc66;

import util.StringDecoder;

import java.util.Date;

public class RetryHelper {

    /**
     * The Exception is caught in the same method and rethrown wrapped, so the caller always gets a
     * RuntimeException.
     */
    public void throwWrappedRetry() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read three times. With retryTs 900, reads of 900 then 900 print the middle
     * message; reads of 901 then 901 print the last.
     */
    public void checkRetryClock() {
        long retryTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < retryTs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            if (System.currentTimeMillis() == retryTs) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }

    public void throwWrappedRetryTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * a counts to 10 with an empty body, so the call leaves no trace.
     */
    public void emptyLoopRetry() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * retryDate and retryNowDate each create a separate Date at call time.
     */
    public Date retryDate() {
        return new Date();
    }

    public void spinRetryTwo() {
        int b = 0;
        while (b < 10) {
            b++;
        }
    }

    public Date retryNowDate() {
        return new Date();
    }
}
