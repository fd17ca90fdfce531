package com.quanolin.pingle.xsglidc55;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ErrorWrapper {
    public Date currentDate() {
        return new Date();
    }

    public void countDown() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public void wrapError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
