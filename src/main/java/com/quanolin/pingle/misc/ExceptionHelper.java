/*
 * Holds no state: one method throws a RuntimeException wrapping a checked Exception, three static
 * methods each print one decoded line, and the rest return a new Date or run empty loops.
 */
package com.quanolin.pingle.misc;

import util.StringDecoder;

import java.util.Date;

public class ExceptionHelper {

    /**
     * Never returns normally; callers see the inner Exception as getCause().
     */
    public void wrapFailure() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printNotice(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printWarning(String[] msg) {
        System.out.println(StringDecoder.decode("",""));
    }


    public Date createDate() {
        return new Date();
    }


    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }


    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
