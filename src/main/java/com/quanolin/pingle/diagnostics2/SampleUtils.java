/*
 * Stateless utility class whose methods work alone. Three read the clock at a start point and
 * again in each condition, printing one of three decoded lines by the result. Another throws a
 * wrapped exception. The rest print a decoded line, loop ten times without effect or return the
 * current Date.
 */
package com.quanolin.pingle.diagnostics2;

import strings.StringDecoder;

import java.util.Date;

public class SampleUtils {

    /**
     * Each test reads the clock afresh. With startMillis 2000, reads of 2001 at the first check
     * and 2001 at the second fall through to the else branch. Reads of 2000 then 2000 print the
     * equality line.
     */
    public void compareUtilClock(){
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }
    /**
     * Same logic as compareUtilClock.
     */
    public void compareUtilTicks(){
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }
    /**
     * Always throws; the checked Exception is wrapped so the method needs no throws clause.
     */
    public void throwUtilFailure(){
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same three-way clock test again, with independent reads.
     */
    public void logUtilClock(){
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }
    /**
     * Static printer that never reads args.
     */
    public static void printUtilBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Ten empty iterations, i from 0 to 9.
     */
    public void runUtilLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    /**
     * Returns a new Date per call.
     */
    public Date utilDate(){
        return new Date();
    }
    }
