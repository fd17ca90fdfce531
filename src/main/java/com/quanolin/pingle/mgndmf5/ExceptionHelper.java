/*
 * throwProblem ends in a RuntimeException wrapping a checked Exception, three static methods each
 * print one decoded line, two methods return a new Date, and one loop runs ten steps. With no
 * fields, all calls are independent.
 */
package com.quanolin.pingle.mgndmf5;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ExceptionHelper {
    
    public void throwProblem() {
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void outputLine(String[] output) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public static void outputNote(String[] output) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public static void outputText(String[] output) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    /**
     * Each call builds a new Date holding the current time, so callers may change it without
     * affecting other results.
     */
    public Date dateNow() {
        return new Date();
    }
    
    public Date dateSnapshot() {
        return new Date();
    }
    
    public void cycleLoop() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
}
