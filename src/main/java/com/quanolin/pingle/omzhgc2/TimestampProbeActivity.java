/*
 * An Android screen that sets its layout on creation, with standalone helpers: a method that
 * always throws an unchecked exception, a clock check, a static printer and four date getters. No
 * fields exist, so the methods share nothing and can run in any order.
 */
package com.quanolin.pingle.omzhgc2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class TimestampProbeActivity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The base Activity must be initialised before the view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_kjtuzd3);
    }

    public void rethrowError()
    {
        try
        {
            // Thrown and caught in the same method; a failure inside decode would be caught the
            // same way.
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception e)
        {
            // The caught Exception becomes the cause of the RuntimeException that always leaves
            // this method.
            throw new RuntimeException(e);
        }
    }

    public void compareClock()
    {
        // Reference reading; the tests re-read the clock instead of reusing a value.
        long currentTime=System.currentTimeMillis();

        // Earlier means the clock moved back; a later check on a third reading decides equal
        // versus later.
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

    public static void printNotice(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateStampA()
    {
        // Each date getter returns its own new Date at the moment of the call.
        return new Date();
    }

    public Date dateStampB()
    {
        return new Date();
    }

    public Date dateStampC()
    {
        return new Date();
    }

    public Date dateStampD()
    {
        return new Date();
    }
}
