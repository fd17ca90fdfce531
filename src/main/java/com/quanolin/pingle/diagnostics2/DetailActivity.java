/*
 * Activity that sets its content view from one layout when created, and carries console and clock
 * helpers. Two methods take a start time, read the system clock again and print one of three
 * decoded lines depending on the comparison. Other helpers print a fixed decoded line, wrap a
 * checked exception or return the current time as a new Date. None of the helpers read fields or
 * rely on onCreate having run.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class DetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_skyzze4);

    }
    /**
     * Every call ends in a RuntimeException wrapping the Exception built with the decoded text.
     */
    public void throwDetailFailure(){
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
     * Each condition makes its own currentTimeMillis call. With startMillis 1000, a first read of
     * 1000 fails the less-than test. A second read of 1001 then fails equality, so the else branch
     * prints. The first branch needs the wall clock to step back.
     */
    public void reportClockSkew(){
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
     * Same three-way test as reportClockSkew, with fresh clock reads of its own.
     */
    public void checkClockDrift(){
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
     * Static and tied to no activity instance; args is ignored.
     */
    public static void printDetailBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetailNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Both date readers return a fresh Date holding the time of the call.
     */
    public Date readDetailDate(){
        return new Date();
    }
    public Date readDetailTimestamp(){
        return new Date();
    }
    }
