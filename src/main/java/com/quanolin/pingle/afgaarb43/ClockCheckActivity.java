package com.quanolin.pingle.afgaarb43;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {

    /**
     * Description: Reads the clock again after taking a timestamp and prints a message
     * depending on whether it went back, stayed the same or moved on
     */
    public void reportClockOrder() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Description: Throws an exception and rethrows it wrapped in a RuntimeException
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_afgaarb43_activity_cgnobg6);
    }

    /**
     * Description: Reads the clock again after taking a timestamp and prints a message
     * depending on whether it went back, stayed the same or moved on
     */
    public void checkClockOrder() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Description: Reads the clock again after taking a timestamp and prints a message
     * depending on whether it went back, stayed the same or moved on
     */
    public void logClockState() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Description: Prints a decoded message to standard output
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Description: Prints a decoded message to standard output
     */
    public static void printAnotherMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Description: Returns current system date as java.util.Date
     */
    public Date currentDate() {
        return new Date();
    }

}
