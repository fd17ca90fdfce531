/*
 * An Android screen that sets one layout on creation, with independent helpers: a method that
 * always throws an unchecked exception, two clock checks, two static printers and two empty loops.
 * It holds no fields, so any call can come before or after any other.
 */
package com.quanolin.pingle.omzhgc2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class MixedProbeActivity extends Activity
{
    /**
     * 异常重写
     */
    public void rethrowError()
    {
        try
        {
            // The checked Exception is created only to be caught right away.
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            // Turns it into a RuntimeException so the method signature needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * System.currentTimeMillis() 时刻比较
     */
    public void compareClockA()
    {
        // Starting reading; the branches below read the clock again and compare against it.
        long currentTime=System.currentTimeMillis();

        // Earlier reading means the clock went back; equality is tested on yet another read, so
        // reads 2000, 2001 then 2001 take the else branch.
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

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Lets Activity restore state from savedInstanceState before the view is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource for this screen.
        setContentView(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_imqrpb1);
    }

    /**
     * System.currentTimeMillis() 时刻比较
     */
    public void compareClockB()
    {
        // Independent of compareClockA; each call starts from its own reading.
        long startTime=System.currentTimeMillis();

        if(System.currentTimeMillis()<startTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis()==startTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNoticeA(String[] args) {
        // Static, so it works without an Activity instance.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNoticeB(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * 简単なスピンループA
     */
    public void spinLoopA()
    {
        // Ten empty iterations; i lives only inside the loop.
        for(int i=0;i<10;i++)
        {
        }
    }

    /**
     * 简単なスピンループB
     */
    public void spinLoopB()
    {
        for(int i=0;i<10;i++)
        {
        }
    }
}
