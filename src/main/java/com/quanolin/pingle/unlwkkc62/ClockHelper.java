package com.quanolin.pingle.unlwkkc62;

import decoding.StringDecoder;

import java.util.Date;

public class ClockHelper {
    public void checkClockSkew(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void throwWrapped(){try{throw new Exception(StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    public void checkClockStability(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public static void printMessage(String[] args){System.out.println(StringDecoder.decode("",""));}
    public void spinDelay(){for(int s=0;s<10;s++){}}
    public Date currentDate(){return new Date();}
    public Date nowDate(){return new Date();}
}
