/*
 * Plain helpers without fields: two clock checks, two static printers, two date factories and an
 * empty loop. Only the printers are static; the rest need an instance, which holds no state.
 */
package com.quanolin.pingle.omzhgc2;

import decoder.StringDecoder;

import java.util.Date;

public class StaticProbe {

    public void compareClockA()
    {
        // Reference value for this call alone.
        long currentTime=System.currentTimeMillis();

        // True only when the clock has moved backwards; a later or equal reading falls to the
        // equality test, which makes another call.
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

    public void compareClockB()
    {
        // Same logic as compareClockA, run on separate readings.
        long currentTime=System.currentTimeMillis();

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

    public static void printNoticeA(String[] args) {
        // Static: callable as StaticProbe.printNoticeA without an instance.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNoticeB(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateA()
    {
        // currentDateA and currentDateB each return a new Date at call time.
        return new Date();
    }

    /**
     * 简単なスピンループ
     */
    public void spinLoop()
    {
        // Ten iterations over a loop-local counter with an empty body.
        for(int i=0;i<10;i++)
        {
        }
    }

    public Date currentDateB()
    {
        return new Date();
    }
}
