package com.quanolin.pingle.diagnostics3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class TickerActivity extends Activity {
    /**
     * Returns a new date for the current time.
     */
    public Date createTicket() {
        return new Date();
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinPause() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Prints a decoded message; the arguments are ignored.
     */
    public static void printLegend(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createTicker() {
        return new Date();
    }

    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty loop ten times.
     */
    public void spinYield() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_fdddmi8);
    }
}
