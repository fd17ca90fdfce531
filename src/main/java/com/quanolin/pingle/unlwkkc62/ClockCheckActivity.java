/*
 * An Android activity that sets one layout when created and also carries helper methods that keep
 * no fields, so they share no state and may be called in any order. Three clock checks read
 * System.currentTimeMillis twice and print one of three decoded strings. Two methods throw an
 * unchecked wrapped exception, and two return the current time.
 */
package com.quanolin.pingle.unlwkkc62;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * callers need no throws clause.
     */
    public void raiseError(){try{throw new Exception(StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * A second read below startTime happens only if the wall clock was set back. Equal reads fall
     * within one millisecond and take the middle branch.
     */
    public void checkClockSkew(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void checkClockStability(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void raiseFailure(){try{throw new Exception(StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    public void checkClockDrift(){long startTime=System.currentTimeMillis();if(System.currentTimeMillis()<startTime){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==startTime){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    /**
     * super.onCreate runs before setContentView because Activity requires the superclass call.
     */
    @Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);setContentView(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_pqdrij9);}
    public Date todayDate(){return new Date();}
    public Date buildDate(){return new Date();}
}
