/*
 * Mirrors the clock helper's throwing, clock-checking and looping methods, adds three static
 * printers that ignore their argument, and returns the current time as a Date.
 */
package com.quanolin.pingle.demo;

import strings.StringDecoder;

import java.util.Date;

public class DateHelper
{
    public void failAndWrap()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClock()
    {
        // The two later tests each read the clock afresh, and the first branch runs only if system
        // time was set back between readings.
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == time)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageAgain(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageThird(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate()
    {
        // Each call gives a new object holding the moment of the call to the millisecond, not
        // truncated to the day.
        return new Date();
    }

    public void countToTen()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
