/*
 * A helper with no fields. Two timing checks each compare a second System.currentTimeMillis read
 * against a first and print one of three decoded strings. Three static printers each print one
 * decoded string, and two methods return the current time.
 */
package com.quanolin.pingle.unlwkkc62;

import decoding.StringDecoder;

import java.util.Date;

public class LogHelper {
    /**
     * The middle branch is taken when both reads land in the same millisecond. The first branch is
     * taken only if the clock is set back between them.
     */
    public void checkClockDrift(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void checkTimeJitter(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public static void printLine(String[] args){System.out.println(StringDecoder.decode("",""));}
    public static void printHeader(String[] args){System.out.println(StringDecoder.decode("",""));}
    public static void printFooter(String[] args){System.out.println(StringDecoder.decode("",""));}
    public Date buildDate(){return new Date();}
    public Date snapshotDate(){return new Date();}
}
