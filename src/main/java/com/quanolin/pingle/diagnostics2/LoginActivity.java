/*
 * Activity that sets one layout in onCreate, with helpers the class never calls itself. One
 * compares clock reads and prints one of three decoded lines. Three each throw a RuntimeException
 * wrapping a checked Exception, and three run empty ten-step loops.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class LoginActivity extends Activity {

    /**
     * The branch rests on two later clock reads, not one. If the clock jumps back before the first
     * check, the first line prints even if it moves forward afterwards.
     */
    public void logLoginClock(){
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }
    /**
     * Throws every time; the RuntimeException's cause is the Exception carrying the decoded text.
     */
    public void throwLoginFailure(){
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same wrap-and-rethrow as throwLoginFailure.
     */
    public void throwLoginError(){
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_utwgrf5);

    }
    /**
     * Same wrap-and-rethrow as throwLoginFailure.
     */
    public void throwLoginException(){
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Like the two loops below, runs i from 0 to 9 with an empty body and returns with no effect.
     */
    public void spinLoginLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    public void pauseLoginLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    public void stallLoginLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    }
