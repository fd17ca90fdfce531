/*
 * A helper class with no fields. Two clock checks print one of three decoded strings depending on
 * how a second wall-clock read compares with a first, three static printers each print one decoded
 * string, and two methods return the current time.
 */
package com.quanolin.pingle.unlwkkc62;

import decoding.StringDecoder;

import java.util.Date;

public class PrintHelper {
    public void checkClockSkew(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void checkClockDrift(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    /**
     * The args parameter is never read, so the output is the same on every call.
     */
    public static void printMessage(String[] args){System.out.println(StringDecoder.decode("",""));}
    public static void printWarning(String[] args){System.out.println(StringDecoder.decode("",""));}
    public static void printNotice(String[] args){System.out.println(StringDecoder.decode("",""));}
    /**
     * Returns a new Date at the moment of the call, as makeDate does.
     */
    public Date pastDate(){return new Date();}
    public Date makeDate(){return new Date();}
}
