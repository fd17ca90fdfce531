/*
 * An Android Activity that inflates its layout in onCreate; its other methods share no state and
 * do one thing each: two throw-and-wrap methods, a clock comparison, three empty loops and a Date
 * factory.
 */
package com.quanolin.pingle.csfrtcb28;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class StubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_kljqxc2);
    }
    public void throwWrapped() {
        // Control always leaves through the RuntimeException, with the checked Exception kept as
        // its cause.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public void throwWrappedAlt() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }
    public void compareClockTimes() {
        long reference = System.currentTimeMillis();
        // Later readings are normally equal to or above reference, so reaching this branch needs
        // the clock to be set back between the two calls.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleTenTimesAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleTenTimesLast() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date getCurrentDate() {
        return new Date();
    }
}
