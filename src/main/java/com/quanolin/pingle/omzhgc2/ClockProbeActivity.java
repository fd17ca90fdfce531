/*
 * An Android screen that only inflates its layout when created, plus helpers that each work alone:
 * clock checks that print one of three messages, static printers, ten-step empty loops and a date
 * factory. The class keeps no fields, so no method depends on another and the methods can be
 * called in any order.
 */
package com.quanolin.pingle.omzhgc2;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

public class ClockProbeActivity extends android.app.Activity
{
    /**
     * System.currentTimeMillis() タイムスタンプ比较
     */
    public void compareClockFirst()
    {
        // Reference reading; each test below calls the clock again instead of reusing one later
        // reading.
        long currentTime=System.currentTimeMillis();

        // Only a clock that moved backwards since the reference lands here; otherwise a third read
        // is tested for equality, so with reads 1000, 1000, 1001 the else branch prints.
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

    public static void printNoticeA(String args[]) {
        // Prints whatever StringDecoder.decode returns; args is not read.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNoticeB(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState)
    {
        // Activity must see its super.onCreate call before the layout is set, or the framework
        // throws when the call returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_bjtkgg6);
    }

    /**
     * System.currentTimeMillis() タイムスタンプ比较
     */
    public void compareClockSecond()
    {
        long currentTime=System.currentTimeMillis();

        if(System.currentTimeMillis()<currentTime)
        {
            // Same three-way check as compareClockFirst, with its own fresh readings.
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
     * 简単なスピンループ
     */
    public void spinLoopFirst()
    {
        // Counts i from 0 to 9 and changes nothing outside the loop.
        for(int i=0;i<10;i++)
        {
        }
    }

    /**
     * 简単なスピンループ
     */
    public void spinLoopSecond()
    {
        for(int i=0;i<10;i++)
        {
        }
    }

    public java.util.Date currentDate()
    {
        // Each call builds a new mutable Date at the current millisecond, which the caller owns.
        return new java.util.Date();
    }
}
