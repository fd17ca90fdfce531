/*
 * An Android activity that sets one layout on creation. Its helpers keep no state and print
 * decoded strings, throw a wrapped unchecked exception, run an empty loop or return dates.
 */
package com.quanolin.pingle.unlwkkc62;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class DatesActivity extends Activity {
    public void throwWrapped(){try{throw new Exception(StringDecoder.decode("",""));}catch(Exception e){throw new RuntimeException(e);}}
    @Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);setContentView(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_osajzc2);}
    public static void printGreeting(String[] args){System.out.println(StringDecoder.decode("",""));}
    public static void printStatus(String[] args){System.out.println(StringDecoder.decode("",""));}
    /**
     * Returns the current instant with no offset, and makeDate and lastDate do the same.
     */
    public Date futureDate(){return new Date();}
    public Date makeDate(){return new Date();}
    public void spinDelay(){for(int i=0;i<10;i++){}}
    public Date lastDate(){return new Date();}
}
