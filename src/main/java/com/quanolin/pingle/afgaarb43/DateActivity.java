package com.quanolin.pingle.afgaarb43;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    /**
     * Description: Returns the current system time as a java.util.Date
     */
    public Date currentTimestamp() {
        return new java.util.Date();
    }

    /**
     * Description: Reads the clock again after taking a timestamp and prints a message
     * depending on whether it went back, stayed the same or moved on
     */
    public void reportClockState() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_afgaarb43_activity_khyhej9);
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
     * Description: Returns the current system time as a java.util.Date
     */
    public Date lastUpdateDate() {
        return new java.util.Date();
    }

    /**
     * Description: Returns the current system time as a java.util.Date
     */
    public Date createdDate() {
        return new java.util.Date();
    }

    /**
     * Description: Provides a java.util.Date with the current time
     */
    public Date expiryDate() {
        return new java.util.Date();
    }

}
