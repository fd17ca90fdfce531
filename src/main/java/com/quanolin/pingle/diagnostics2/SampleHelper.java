/*
 * Plain helper class, not an activity. It groups console printers, a clock comparison, an empty
 * loop and three methods returning the current time. It holds no state, so any instance behaves
 * the same.
 */
package com.quanolin.pingle.diagnostics2;

import strings.StringDecoder;

import java.util.Date;

public class SampleHelper {

    /**
     * Prints exactly one of three decoded lines, chosen by comparing startMillis with separate
     * later clock reads.
     */
    public void compareClockTicks(){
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
     * Static; args is ignored.
     */
    public static void printHelperBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHelperNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pauseIdleLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    /**
     * timestampNow, snapshotDate and issueDate each return a new Date for the call time.
     */
    public Date timestampNow(){
        return new Date();
    }
    public Date snapshotDate(){
        return new Date();
    }

    public Date issueDate(){
        return new Date();
    }
    }
