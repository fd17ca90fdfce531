/*
 * Plain helpers with no state: three methods that always end in an unchecked exception and four
 * that compare clock readings and print one of three messages. Each call stands alone, so order
 * does not matter.
 */
package com.quanolin.pingle.omzhgc2;

import decoder.StringDecoder;

public class ErrorHelper
{

    public void rethrowErrorA()
    {
        try
        {
            // The message comes from StringDecoder; if decode itself throws an Exception, the
            // catch below wraps that instead.
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            // Callers receive a RuntimeException whose getCause() is the caught Exception, so they
            // need no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void compareClockA()
    {
        // Later tests read the clock again, so the first branch runs only if wall-clock time moved
        // back.
        long currentTime=System.currentTimeMillis();


        // For reference 500, a second read of 499 prints the first message; a read of 500 or more
        // leads to a third read for the equality test.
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

    public void rethrowErrorB()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            // Same wrapping as rethrowErrorA; nothing after this throw returns normally.
            throw new RuntimeException(e);
        }
    }

    public void compareClockB()
    {
        // Separate reference value; no reading carries over between calls.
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

    public void rethrowErrorC()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            // Ends every call of rethrowErrorC with an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public void compareClockC()
    {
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

    public void compareClockD()
    {
        // Same three-way branching as compareClockA with new readings.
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
}
