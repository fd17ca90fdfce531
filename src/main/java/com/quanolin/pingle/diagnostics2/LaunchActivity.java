/*
 * Activity whose onCreate inflates a single layout. Its other methods are standalone helpers: two
 * throw a wrapped exception, one prints a decoded line chosen by comparing clock reads, two print
 * unconditionally, one spins an empty loop and one returns the current Date.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class LaunchActivity extends Activity {

    /**
     * Throws on every call; catching and rewrapping as RuntimeException means callers need no
     * throws clause.
     */
    public void throwWrappedException(){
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

        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_oqeyni8);

    }
    /**
     * Behaves exactly like throwWrappedException.
     */
    public void throwNestedFailure(){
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
     * Less-than is reached only if the clock moves backward after startMillis. Equality means no
     * millisecond passed before the second read. Otherwise the else prints.
     */
    public void logClockComparison(){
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
     * Static printer; args is not read and no instance is needed.
     */
    public static void printLaunchBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printExitBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Ten empty iterations, then returns.
     */
    public void spinIdleLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDate(){
        return new Date();
    }
    }
