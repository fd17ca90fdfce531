/*
 * An Android screen that shows its layout when created and carries standalone helpers: two methods
 * that never return normally, a clock-comparison printer, three static printers that ignore their
 * argument and an empty ten-step loop.
 */
package com.quanolin.pingle.demo;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class ThirdActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires this superclass call in onCreate, or the activity fails to start. The
        // saved state is null on first launch and is passed on as is.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_wqyibd3);
    }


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

    public void failAndWrapAgain()
    {
        try
        {
            // Works the same as failAndWrap: the caller sees a RuntimeException whose getCause is
            // the Exception built here.
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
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

    public void countToTen()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
