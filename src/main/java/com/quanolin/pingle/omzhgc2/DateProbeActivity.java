/*
 * An Android screen that sets its layout on creation and offers standalone helpers: a static
 * printer, five date getters and an empty loop. There are no fields, so the calls share nothing.
 */
package com.quanolin.pingle.omzhgc2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class DateProbeActivity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Required first so the base Activity finishes its own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_omzhgc2_activity_daaqoc2);
    }

    public static void printNotice(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateStampA()
    {
        // dateStampA to dateStampE behave alike: each returns a fresh Date, so two results are
        // distinct objects even within the same millisecond.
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

    public Date dateStampE()
    {
        return new Date();
    }

    /**
     * 简単なスピンループ
     */
    public void spinLoop()
    {
        for(int i=0;i<10;i++)
        {
        }
    }
}
