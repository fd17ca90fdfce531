/*
 * Activity that sets one layout in onCreate, with helpers that use no activity state. Three
 * methods compare a start time with later clock reads and print one of three decoded lines. Two
 * static methods print a fixed decoded line, and two run empty ten-step loops.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_sqthbj9);

    }
    /**
     * The less-than branch needs the wall clock to step back between startMillis and the first
     * check. With startMillis 3000, a first read of 3000 moves on to equality. A second read of
     * 3000 prints the middle line, while 3001 prints the last.
     */
    public void measureClockLag(){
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
     * Same comparison as measureClockLag; the second and third tests each take their own clock
     * read.
     */
    public void probeClockOffset(){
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
     * Same comparison again; which line prints depends only on how the clock moves between reads.
     */
    public void sampleClockJitter(){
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
     * Static printer; args is not read.
     */
    public static void printSettingsBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Static printer; args is not read.
     */
    public static void printSettingsNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Both loop methods run i from 0 to 9 with an empty body and return without side effects.
     */
    public void waitIdleLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    public void stallIdleLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    }
