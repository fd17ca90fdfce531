/*
 * Three methods each end by throwing a RuntimeException that wraps a checked Exception with a
 * decoded message. Two static methods print one decoded line each, one method returns a new Date,
 * and one loop counts to ten. There are no fields, so nothing carries over between calls.
 */
package com.quanolin.pingle.mgndmf5;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ErrorThrower {
    
    public void failWithError() {
        // None of the three fail methods returns normally. The try only turns the checked
        // Exception into an unchecked one, so no throws clause is needed.
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void failWithCause() {
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void failWithRuntime() {
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void logMessage(String[] records) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public static void logNotice(String[] records) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public Date stampDate() {
        return new Date();
    }
    
    public void idleLoop() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
}
