/*
 * A plain helper with no fields. Two clock checks compare successive wall-clock reads and print
 * one of three decoded strings, one method throws a wrapped unchecked exception, and the rest
 * print, loop or return the current time.
 */
package com.quanolin.pingle.unlwkkc62;

import decoding.StringDecoder;

import java.util.Date;

public class ClockHelper {
    public void checkClockSkew(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void throwWrapped(){try{throw new Exception(StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    public void checkClockStability(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    /**
     * The args array is never read, so every call prints the same decoded string.
     */
    public static void printMessage(String[] args){System.out.println(StringDecoder.decode("",""));}
    public void spinDelay(){for(int i=0;i<10;i++){}}
    /**
     * Each call builds a new Date at the current instant, as nowDate does.
     */
    public Date currentDate(){return new Date();}
    public Date nowDate(){return new Date();}
}
