/*
 * Stateless utility methods: one always throws a wrapped exception, one static printer, three date
 * factories and two empty loops. Callers may use them in any order.
 */
package com.quanolin.pingle.omzhgc2;

import decoder.StringDecoder;

import java.util.Date;

public class ProbeUtils
{

    public void rethrowError()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            // The caller receives an unchecked exception carrying the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String args[])
    {
        // Output goes to standard out, not to a UI.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateStampA()
    {
        // Each date getter returns a separate, mutable Date at call time.
        return new Date();
    }

    public Date dateStampB()
    {
        return new Date();
    }

    /**
     * 简単なスピンループA
     */
    public void spinLoopA()
    {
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

    public Date dateStampC()
    {
        return new Date();
    }
}
