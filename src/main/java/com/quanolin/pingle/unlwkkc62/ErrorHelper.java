/*
 * Groups methods that throw unchecked exceptions, console printers, empty counting loops and a
 * clock check. The class has no fields, so its methods share no state. The members at the end call
 * decoding.StringDecoder, which is a different class from the imported codec.StringDecoder.
 */
package com.quanolin.pingle.unlwkkc62;

import codec.StringDecoder;

public class ErrorHelper {

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void throwWrapped() {
    try {
      // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
      // so callers need no throws clause.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Always throws a RuntimeException wrapping a checked exception. */
  public void throwError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printSummary(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  /** Returns a Date built from the current timestamp. */
  public java.util.Date currentTime() {
    return new java.util.Date();
  }

  public void countLoop() {
    // Runs ten empty iterations, with no effect beyond the time they take.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleCount() {
    for (int i = 0; i < 10; i++)
      ;
  }

  public void pollLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

    /**
     * startTime is read once, and each condition reads the clock again. Equality holds only when
     * both reads fall in the same millisecond.
     */
    public void checkClockSkew(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(decoding.StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(decoding.StringDecoder.decode("",""));}
    else{System.out.println(decoding.StringDecoder.decode("",""));}}
    public void raiseFailure(){try{throw new Exception(decoding.StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    public void raiseError(){try{throw new Exception(decoding.StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    public static void printMessage(String[] args){System.out.println(decoding.StringDecoder.decode("",""));}
    public void spinDelay(){for(int i=0;i<10;i++){}}
    public void pauseBriefly(){for(int i=0;i<10;i++){}}
}
