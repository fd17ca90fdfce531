/*
 * An Android screen that inflates its layout in onCreate and carries standalone helpers: two
 * methods that always raise an unchecked exception, two identical three-way clock comparisons, a
 * static printer and two counting loops. None of these share state, and no method depends on
 * another being called first.
 */
package com.quanolin.pingle.dwrllrc69;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class HelloActivity extends Activity {
    public void throwWrappedIssue() {
        try {
            // The checked Exception is created only to be caught at once and rethrown unchecked,
            // with the original as cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must precede setContentView because Android requires it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dwrllrc69_activity_kdkehb1);
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareTimeMillis() {
        long now = System.currentTimeMillis();
        // If the wall clock steps back between the two reads this branch prints; within the same
        // millisecond the next one does; otherwise the last.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareTimeStamps() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Same test as compareTimeMillis: now is read once, then the clock is read again for
            // each comparison that is reached.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHello(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runBusyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
