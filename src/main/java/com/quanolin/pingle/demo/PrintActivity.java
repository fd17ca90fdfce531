/*
 * An Activity that inflates its layout on creation and adds a wrapped-exception raiser, three
 * static print methods, a Date factory and counting loops.
 */
package com.quanolin.pingle.demo;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class PrintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first as the platform requires, then the layout becomes the
        // content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_jrpnxr17_activity_ewimnh7);
    }


    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        // The printed line does not depend on args, so null or an empty array gives the same
        // output.
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date currentDate() {
        return new Date();
    }


    public void countUp() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void countDown() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
