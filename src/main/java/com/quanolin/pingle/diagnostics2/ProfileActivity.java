/*
 * Activity that inflates one layout on creation and offers stateless helpers. Two compare a start
 * time with later clock reads and print one of three decoded lines. Two run empty loops and three
 * return the current time as a new Date.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ProfileActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_vcpukb1);

    }
    /**
     * With startMillis 500, a first check reading 500 skips the less-than branch. If the second
     * read is also 500, the equality line prints; a first read of 499 would print the first line
     * instead.
     */
    public void checkProfileClock(){
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }
    /**
     * Same comparison as checkProfileClock, with its own clock reads.
     */
    public void logProfileClock(){
        long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }
    /**
     * Like profileTimestamp and profileSnapshotDate, returns a new mutable Date owned by the
     * caller.
     */
    public Date profileDate(){
        return new Date();
    }
    /**
     * Ten empty iterations; both loop methods return with no side effect.
     */
    public void spinProfileLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    public void pauseProfileLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    public Date profileTimestamp(){
        return new Date();
    }

    public Date profileSnapshotDate(){
        return new Date();
    }
    }
