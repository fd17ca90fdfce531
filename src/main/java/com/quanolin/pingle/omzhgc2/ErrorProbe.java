/*
 * Stateless helpers: two methods that always throw an unchecked wrapper, one clock check printing
 * one of three messages, a date factory and three ten-step empty loops. None touch shared data.
 */
package com.quanolin.pingle.omzhgc2;

import decoder.StringDecoder;

import java.util.Date;

public class ErrorProbe
{

    public void rethrowErrorA()
    {
        try
        {
            // Any Exception raised in this block, including one from decode, is caught and
            // wrapped.
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            // The original Exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public void rethrowErrorB()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void compareClock()
    {
        // Base value; each comparison below takes a new reading.
        long start=System.currentTimeMillis();


        // Prints the first message only when the clock has stepped backwards relative to start.
        if(System.currentTimeMillis()<start)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis()==start)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate()
    {
        // Returns a new Date for the current time on every call.
        return new Date();
    }

    /**
     * 简単なスピンループ
     */
    public void spinLoopA()
    {
        // The loop runs ten times over a local counter and has no effect beyond it.
        for(int i=0;i<10;i++)
        {
        }
    }

    /**
     * 简単なスピンループ
     */
    public void spinLoopB()
    {
        for(int i=0;i<10;i++)
        {
        }
    }

    /**
     * 简単なスピンループ
     */
    public void spinLoopC()
    {
        for(int i=0;i<10;i++)
        {
        }
    }
}
