/*
 * An Android screen that sets its layout on creation and holds independent helpers: two clock
 * checks that print one of three messages, three empty loops and two date getters. With no fields,
 * the methods keep no state between calls.
 */
package com.quanolin.pingle.omzhgc2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class SpinProbeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Base Activity setup has to happen before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_cxwgha0);
    }

    /**
     * System.currentTimeMillis() 时刻比较A
     */
    public void compareClockA()
    {
        // Saved reading; the tests below compare fresh calls against it.
        long startTime=System.currentTimeMillis();

        // Only a clock that went backwards since startTime makes this true.
        if(System.currentTimeMillis()<startTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis()==startTime)
        {
            // With reads 3000, 3000, 3000 this message prints; a third read of 3001 falls through
            // to the else branch.
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * System.currentTimeMillis() 时刻比较B
     */
    public void compareClockB()
    {
        // compareClockB repeats the same check with its own reference value.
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

    /**
     * 简単なスピンループA
     */
    public void spinLoopA()
    {
        // Each loop counts to ten and leaves no result.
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

    /**
     * 简単なスピンループC
     */
    public void spinLoopC()
    {
        for(int i=0;i<10;i++)
        {
        }
    }

    public Date dateStampA()
    {
        // Returns a newly built Date for the current instant.
        return new Date();
    }

    public Date dateStampB()
    {
        return new Date();
    }
}
