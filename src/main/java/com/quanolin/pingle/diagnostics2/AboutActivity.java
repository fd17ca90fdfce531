/*
 * Activity that inflates one layout in onCreate, plus independent helpers that print a decoded
 * line to standard output, turn a checked exception into an unchecked one, run an empty loop or
 * return the current time. The helpers share no state and do not call each other.
 */
package com.quanolin.pingle.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_quanolin_pingle_dbbnbec56_activity_taqkyh7);

    }
    /**
     * Always throws: the checked Exception is caught in the same method and rethrown wrapped, so
     * callers get a RuntimeException whose cause holds the decoded message.
     */
    public void throwAboutFailure(){
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    /**
     * The args array is never read; the method writes one decoded line and returns.
     */
    public static void printAboutBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAboutNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printAboutFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printAboutVersion(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Ten empty iterations, i from 0 to 9, with no side effects.
     */
    public void spinAboutLoop(){
        for(int i = 0; i < 10; i++)
        {
        }
    }
    /**
     * Builds a new Date on each call, so callers never share one mutable instance.
     */
    public Date aboutDate(){
        return new Date();
    }
    }
