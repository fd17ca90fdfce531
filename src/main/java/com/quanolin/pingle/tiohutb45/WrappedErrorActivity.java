/*
 * An activity that sets its layout in onCreate and carries three methods that always end in a
 * RuntimeException wrapping a checked Exception. It also has a clock-ordering check, a static
 * printer and two empty loops, and the members share no state.
 */
package com.quanolin.pingle.tiohutb45;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class WrappedErrorActivity extends Activity {
    /**
     * throwError, raiseError and failWithException behave the same way: build, catch and rewrap. A
     * call always unwinds with a RuntimeException whose cause carries the decoded message.
     */
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_tiohutb45_activity_oinbrg6);
    }

    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeCompare() {
        // t1 is the base reading. The comparisons below read the clock again each time rather than
        // reusing one later value, so a tick between them can skip the equality branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * waitLoop and spinDelay each run ten empty iterations and return without touching any state.
     */
    public void waitLoop() {
        for (int i=0; i<10; i++){}
    }

    public void spinDelay() {
        for (int i=0; i<10; i++){}
    }

}
