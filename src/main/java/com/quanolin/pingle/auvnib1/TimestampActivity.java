/*
 * An Activity that inflates its layout in onCreate and also offers a static printer, four getters
 * that each build a new Date, a clock check and an empty loop. It has no fields, so each method
 * stands alone.
 */
package com.quanolin.pingle.auvnib1;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {
    
    /**
     * args is ignored, and no instance is needed.
     */
    public static void banner(String[] args) {
        System.out.println(StringDecoder.decode(
                "",
                ""
        ));
    }
    
    /**
     * getCreatedDate, getCurrentDate, getTimestamp and getStartDate each return a separate Date
     * taken when called.
     */
    public Date getCreatedDate() {
        return new Date();
    }

    /**
     * super.onCreate is required and runs before the layout resource is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_auvnib1_activity_rcknld3);
    }
    
    public Date getCurrentDate() {
        return new Date();
    }
    
    public Date getTimestamp() {
        return new Date();
    }
    
    public void reportClockDrift() {
        // The backward branch needs the wall clock to be set back between the first two reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else if (
                System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                    "",
                    ""
            ));
        }
    }
    
    /**
     * Ten empty iterations, no side effects.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public Date getStartDate() {
        return new Date();
    }
}
