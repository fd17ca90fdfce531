/*
 * Plain class with a clock-order report, two Date factories, an empty ten-step loop and three
 * methods that always throw an unchecked exception around a checked one. It keeps no fields, so
 * results do not depend on earlier calls.
 */
package com.quanolin.pingle.xsglidc55;

import strings.StringDecoder;

import java.util.Date;

public class TimeChecker2 {

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        // With before at 500 and the clock still at 500, this test fails and the equality test
        // below, which takes another reading, decides the branch.
        if (System.currentTimeMillis() < before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out
                    .println(StringDecoder.decode("", ""));
        } else {
            System.out
                    .println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public void raiseWrapped() {
        try {
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                throw new RuntimeException(e);
        }
    }

    public void spinLoop() {
        // Ten iterations with nothing inside; the method returns with no state changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped() {
        try {
                throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
                throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        Date date = new Date();
        return date;
    }
}
