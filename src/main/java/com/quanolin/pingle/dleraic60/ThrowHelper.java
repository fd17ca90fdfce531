/*
 * A class with no state whose three instance throwers always end in a RuntimeException wrapping a
 * checked Exception with a decoded message. It also has a static main, a banner printer, a
 * countdown loop and a Date factory.
 */
package com.quanolin.pingle.dleraic60;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ThrowHelper {

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The catch wraps the Exception thrown just above it, so getCause on the result returns that
     * Exception with its decoded message.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public Date currentDate() {
        return new Date();
    }

}
