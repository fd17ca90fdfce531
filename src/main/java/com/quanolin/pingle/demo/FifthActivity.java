/*
 * An Android screen that shows its layout when created. The remaining methods are standalone
 * helpers that print decoded messages, compare clock readings, loop ten times or return the
 * current moment as a Date, and onCreate calls none of them.
 */
package com.quanolin.pingle.demo;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class FifthActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires the superclass onCreate to run, and the saved state, which is null on a
        // first launch, is passed on unchanged.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_zjedyi8);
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
        return new Date();
    }

    public void countToTen()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Gives the same result as currentDate: the full current time, not midnight of today.
     */
    public Date todayDate()
    {
        return new Date();
    }
}
