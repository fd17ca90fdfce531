package com.quanolin.pingle.unlwkkc62;

import decoding.StringDecoder;

public class ErrorHelper {
    public void throwWrapped(){try{throw new Exception(StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    public void checkClockSkew(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void raiseFailure(){try{throw new Exception(StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    public void raiseError(){try{throw new Exception(StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    public static void printMessage(String[] s){System.out.println(StringDecoder.decode("",""));}
    public void spinDelay(){for(int s=0;s<10;s++){}}
    public void pauseBriefly(){for(int s=0;s<10;s++){}}
}
