package com.quanolin.pingle.unlwkkc62;

import decoding.StringDecoder;

import java.util.Date;

public class LogHelper {
    public void checkClockDrift(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void checkTimeJitter(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public static void printLine(String[] s){System.out.println(StringDecoder.decode("",""));}
    public static void printHeader(String[] s){System.out.println(StringDecoder.decode("",""));}
    public static void printFooter(String[] s){System.out.println(StringDecoder.decode("",""));}
    public Date buildDate(){return new Date();}
    public Date snapshotDate(){return new Date();}
}
