/*
 * An Android screen that inflates one layout when it is created, plus helpers that read the wall
 * clock. reportClockDrift stores one reading and then prints one of three messages, depending on
 * whether a later reading is earlier, equal or later. currentDate and currentTimestamp each return
 * a new Date for the current instant. The static printTitle prints one line and needs no instance.
 */
package com.quanolin.pingle.bvupdlb37;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    public void reportClockDrift() {
        // Each condition reads the clock again, so the tests may see different values; with now at
        // 1000, a read of 1000 in the first test and 1001 in the second falls through to the last
        // branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflation must follow super.onCreate, and any view lookup has to come after it.
        setContentView(R.layout.wef_com_quanolin_pingle_bvupdlb37_activity_gjnjgj9);
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoopOne() {
        for (int i=0; i<10; i++);
    }

    public void idleLoopTwo() {
        for (int i=0; i<10; i++);
    }

    public void idleLoopThree() {
        for (int i=0; i<10; i++);
    }

    public Date currentTimestamp() {
        return new Date();
    }

}
