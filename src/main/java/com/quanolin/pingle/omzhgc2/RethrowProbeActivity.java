/*
 * An Android screen that sets its layout on creation and bundles standalone helpers: a clock
 * check, a method that always throws, two static printers, an empty loop and two date getters. No
 * state is shared between them.
 */
package com.quanolin.pingle.omzhgc2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class RethrowProbeActivity extends Activity
{
    /**
     * System.currentTimeMillis() 時刻比較
     */
    public void compareClock()
    {
        // Reference for the comparisons; each branch test makes a fresh call.
        long currentTime=System.currentTimeMillis();

        // Backward clock movement since the reference selects this branch; otherwise a third
        // reading decides between equal and later.
        if(System.currentTimeMillis()<currentTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis()==currentTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * 異常を再度スローする
     */
    public void rethrowError()
    {
        try
        {
            // Any Exception here, including one thrown by decode, goes to the catch.
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            // Wrapping keeps the original as getCause() and lets the method skip a throws clause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The super call comes first so the base Activity is set up before the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_ccyvif5);
    }

    public static void printNoticeA(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNoticeB(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 简単なスピンループ
     */
    public void spinLoop()
    {
        // Runs i from 0 to 9 with no work in the body.
        for(int i=0;i<10;i++)
        {
        }
    }

    public Date dateStampA()
    {
        // A new Date each call; two calls may carry the same millisecond yet are separate objects.
        return new Date();
    }

    public Date dateStampB()
    {
        return new Date();
    }
}
