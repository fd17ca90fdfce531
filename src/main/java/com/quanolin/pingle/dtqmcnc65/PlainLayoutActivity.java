/*
 * An Android Activity that sets one layout in onCreate; its other members hold no state: three
 * throw a RuntimeException wrapping a checked Exception, one compares clock readings to pick a
 * printed line, two run empty ten-step loops, and one returns a Date for the moment of the call.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class PlainLayoutActivity extends Activity {

    
    /**
     * Each call builds a fresh Date, so two calls can differ by the time that passed between them.
     */
    public Date currentDateValue() {
                return new Date();}

    public void pauseBriefly() {
for (int i = 0; i < 10; i++) { }}

    public void throwWrappedCondition() {
        try {
            // The catch takes the Exception thrown one line earlier, so this method never returns
            // normally; getCause() on the RuntimeException gives back the original.
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void checkClockDrift() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    public void spinDelay() {
for (int i = 0; i < 10; i++) { }}

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_vaonqf5);
    }
}
