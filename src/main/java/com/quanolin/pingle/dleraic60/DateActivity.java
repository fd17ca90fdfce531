/*
 * An Android Activity that sets its layout in onCreate. Its other members are independent and keep
 * no state: two wrapping throwers, a static main that prints, two countdown loops and two Date
 * factories.
 */
package com.quanolin.pingle.dleraic60;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {


    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dleraic60_activity_lhdgfd3);
    }

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten decrements of a local and nothing else, with no sleep and no field change.
     */
    public void idleWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    /**
     * currentDate and timestampNow each build a separate Date, so two calls can differ by the time
     * that passed between them.
     */
    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        int maxLoops = 10;
        while (maxLoops > 0) {
            maxLoops--;
        }
    }

    public Date timestampNow() {
        return new Date();
    }

}
