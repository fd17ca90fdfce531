/*
 * Holds independent helpers that share no state: one method never returns normally, three
 * identical clock checks print one of three decoded messages by comparing later clock readings
 * with a first one, and the rest print a message or loop ten times.
 */
package com.quanolin.pingle.demo;

import strings.StringDecoder;

public class ClockHelper
{
    /**
     * The checked Exception is caught and rethrown inside a RuntimeException, so callers need no
     * throws clause and get the original as the cause.
     */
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
        // Each test below reads the clock again, so the tests compare different moments. For
        // example, a first reading of 1000 followed by readings of 1000 and 1001 fails both tests
        // and prints the last message.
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

    public void checkClockAgain()
    {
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

    public void checkClockThird()
    {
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

    public void countToTen()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    public void countToTenAgain()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
