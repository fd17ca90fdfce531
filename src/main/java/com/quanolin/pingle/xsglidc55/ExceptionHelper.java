/*
 * Pairs ten-step counting loops with four methods that each build a checked Exception from decoded
 * text and always rethrow it wrapped in a RuntimeException; no fields are kept.
 */
package com.quanolin.pingle.xsglidc55;

import KeyHolder.StringDecoder;

public class ExceptionHelper {
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Any Exception raised inside the try, including one from decode itself, is caught and becomes
     * the cause of the RuntimeException, so getCause returns it.
     */
    public void rethrowUnchecked() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failFast() {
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

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
