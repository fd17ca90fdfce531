/*
 * Stateless helpers: four clock checks with the same three-way branching, two empty loops and a
 * date factory. Each method works only on locals, so calls are independent.
 */
package com.quanolin.pingle.omzhgc2;

import decoder.StringDecoder;

import java.util.Date;

public class TimeProbe
{

    public void compareClockA()
    {
        // Each comparison below makes its own clock call against this stored value.
        long currentTime=System.currentTimeMillis();

        // Selects the first message only when the clock stepped back, as after a system time
        // change.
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
        // Named start here but used the same way as currentTime in compareClockA.
        long start=System.currentTimeMillis();

        // For start 4000, a read of 3999 prints the first message; otherwise a further read is
        // tested for equality with start.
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

    public void compareClockC()
    {
        // Fresh base reading; nothing is kept from earlier calls.
        long startTime=System.currentTimeMillis();

        if(System.currentTimeMillis()<startTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis()==startTime)
        {
            // Equality needs the third reading to fall in the same millisecond as startTime.
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockD()
    {
        // compareClockD follows the same steps with its own readings.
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

    /**
     * 简単なスピンループA
     */
    public void spinLoopA()
    {
        // Counts from 0 to 9 without side effects.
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

    public Date currentDate()
    {
        // Returns a new Date holding the current time in milliseconds.
        return new Date();
    }
}
