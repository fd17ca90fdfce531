package com.quanolin.pingle.unlwkkc62;

import decoding.StringDecoder;

import java.util.Date;

public class PrintHelper {
    public void checkClockSkew(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void checkClockDrift(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public static void printMessage(String[] s){System.out.println(StringDecoder.decode("",""));}
    public static void printWarning(String[] s){System.out.println(StringDecoder.decode("",""));}
    public static void printNotice(String[] s){System.out.println(StringDecoder.decode("",""));}
    public Date pastDate(){return new Date();}
    public Date makeDate(){return new Date();}
}
