/*
 * An Android screen that shows its own layout and hosts helpers that do not use it. Some wrap a
 * checked exception in a RuntimeException, some print decoded text, one returns the current Date
 * and two run empty loops. Two methods compare a first System.currentTimeMillis reading with later
 * reads and print one of three messages. Later methods call decoder.StringDecoder by its full name
 * instead of the imported codec.StringDecoder. There are no fields, so call order does not matter.
 */
package com.quanolin.pingle.bcilnyb50;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import codec.StringDecoder;

import java.util.Date;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is mandatory; skipping it makes Android throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // Inflates the layout; view lookups on this screen have to follow this call.
        setContentView(R.layout.wef_com_quanolin_pingle_bcilnyb50_activity_kcbsrc2);
    }

    public void throwProblem() {
        try {
            // Any Exception from decode or from this throw is wrapped in a RuntimeException, so
            // the method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    /**
     * Each call yields a separate mutable Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        for (int index = 0; index < 10; index++) {}
    }

    public static void printMessage(String[] args) {
        String message = StringDecoder.decode("", "");
        System.out.println(message);
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTime() {
        long anchor = System.currentTimeMillis();
        // Taken only if the wall clock moved backwards between the first two reads.
        if (System.currentTimeMillis() < anchor) {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else if (System.currentTimeMillis() == anchor) {
            // The equality test took a third reading; with anchor 2000 and reads of 2000 then
            // 2001, the else branch runs instead of this one.
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        } else {
            String message = StringDecoder.decode("", "");
            System.out.println(message);
        }
    }

    public void spinDelay() {
        // Counts i from 0 to 9 with an empty body, leaving no state behind.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printNotice(String[] args) {
        // Resolves decoder.StringDecoder by its full name, which is a different class from the
        // imported codec.StringDecoder.
        System.out.println(decoder.StringDecoder.decode("", ""));
    }

    public void checkClockDrift() {
        // Follows the same three-reading logic as compareTime, with each branch printing through
        // decoder.StringDecoder.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(decoder.StringDecoder.decode("", ""));
        } else {
            System.out.println(decoder.StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // Here the message comes from decoder.StringDecoder, but the wrapping into a
            // RuntimeException is the same as in throwProblem.
            throw new Exception(decoder.StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime() {
        try {
            // Identical in behaviour to throwWrapped: it always ends in a RuntimeException whose
            // cause is the caught Exception.
            throw new Exception(decoder.StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
