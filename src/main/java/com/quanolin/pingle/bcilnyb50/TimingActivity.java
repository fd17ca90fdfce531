/*
 * An Android screen that shows its own layout and carries helpers unrelated to it. Three methods
 * compare a first System.currentTimeMillis reading with later reads and print one StringDecoder
 * message. Two methods always throw a wrapped exception, and two run empty loops. The class
 * declares no fields, so these methods can run in any order once the screen exists.
 */
package com.quanolin.pingle.bcilnyb50;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

public class TimingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if the superclass's onCreate is not called, so
        // this line has to stay.
        super.onCreate(savedInstanceState);

        // Inflates the layout; any view lookups must come after this.
        setContentView(R.layout.wef_com_quanolin_pingle_bcilnyb50_activity_orqteb1);
    }

    public void compareOrder() {
        long anchor = System.currentTimeMillis();
        // Every test reads the clock again, so this branch runs only when the wall clock jumps
        // backwards between reads.
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            // Reached when the third read still equals the anchor.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            // Reached otherwise; anchor 1200 with reads of 1200 then 1201 ends up here, since the
            // equality test saw the later value.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void compareTime() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void spinLoop() {
        // Counts 0 to 9 with an empty body; spinWait is the same.
        for (int idx = 0; idx < 10; idx++) {}
    }

    public void spinWait() {
        for (int index = 0; index < 10; index++) {}
    }

    public void throwError() {
        try {
            // Any Exception from decode or this throw is caught and rethrown unchecked, so the
            // method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        // Same three-reading comparison as compareOrder and compareTime.
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }
}
