/*
 * Helpers that share no fields: two methods always end by throwing an unchecked exception, one
 * prints a line chosen by comparing clock readings, one counts to ten without output, and three
 * return a new Date for the current moment.
 */
package com.quanolin.pingle.fazceab26;

import strings.StringDecoder;

import java.util.Date;

public class DateUtils {

    public void throwWrappedException() {
        try {
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so callers see only an unchecked failure whose cause holds the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void runEmptyLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }
}
