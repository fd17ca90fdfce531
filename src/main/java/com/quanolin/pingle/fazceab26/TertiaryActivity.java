/*
 * An Android Activity that shows its layout when created and also carries separate helpers: two
 * methods always throw an unchecked exception, three print one of three decoded lines by comparing
 * clock readings, and two loops count to ten. The helpers share no fields and onCreate calls none
 * of them.
 */
package com.quanolin.pingle.fazceab26;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

public class TertiaryActivity extends Activity {

    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderA() {
        long start = System.currentTimeMillis();
        // start is read once, but each test reads the clock again: the less-than test uses the
        // second read and the equal test a third, so with start 500, then 500, then 501, the last
        // branch prints.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrderB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first; setContentView then inflates the layout resource
        // and makes it the window's content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_fazceab26_activity_vidzja0);
    }

    public void runEmptyLoopA() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void runEmptyLoopB() {
        // The for loop has an empty body; i exists only inside the loop and the method ends with
        // no effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
