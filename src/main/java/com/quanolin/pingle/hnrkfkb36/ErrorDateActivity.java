/*
 * An Android activity that inflates its own layout on creation and adds independent helpers that
 * keep no state. Two methods return a fresh Date for now. Two sample the clock twice and print a
 * StringDecoder message chosen by comparing the samples. Two always throw a wrapped
 * RuntimeException. A static method prints one message.
 */
package com.quanolin.pingle.hnrkfkb36;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class ErrorDateActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate so the window already exists.
        setContentView(R.layout.wef_com_quanolin_pingle_hnrkfkb36_activity_qtpijf5);
    }

 /**
  * Returns a new Date for the current instant on every call; currentDate is equivalent.
  */
 public Date nowDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkTimeFirst() {
        // startTime is the first clock read. Each branch test reads the clock again, so the equal
        // case holds only while both reads fall in the same millisecond.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTimeSecond() {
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
     * The thrown Exception is caught straight away and rethrown unchecked with it as the cause.
     * raiseWrappedErrorB below does the same.
     */
    public void raiseWrappedErrorA() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void raiseWrappedErrorB() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The args array is never read, so null or empty input makes no difference. The method prints
     * one decoded line.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
