/*
 * Class without fields holding a three-way clock-order printer, two methods that return a new Date
 * for the call moment, and four loops that each run ten increments and return nothing.
 */
package com.quanolin.pingle.yyekly24;

import decoding.StringDecoder;

import java.util.Date;

public class TaskHelper {

public void printTimeOrder() {
        long start = System.currentTimeMillis();
        // The middle branch runs when the second read is not earlier than start and the third read
        // lands in the same millisecond as start.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public Date todayDate() {
        return new Date();
    }


public Date newDate() {
        return new Date();
    }


public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


public void pauseLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


public void waitTick() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
