/*
 * An Activity that inflates its layout in onCreate and carries helpers that share no state.
 * compareStamps and verifyTimes print one of three decoded lines by comparing clock reads, and
 * throwAlert and throwIssue end in a wrapped RuntimeException. showMessage prints one decoded
 * line, currentStamp returns a new Date, and repeatLoop counts to ten.
 */
package com.quanolin.pingle.mgndmf5;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class StampActivity extends Activity {
    
    public void compareStamps() {
        // Because the else-if makes its own clock read, a millisecond tick between the second and
        // third reads skips the middle branch even when the first two reads matched.
        long thisTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else if (System.currentTimeMillis() == thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else {
            System.out.println(StringDecoder.decodeString("", ""));
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as Android checks that onCreate reached
        // Activity.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_mgndmf5_activity_xtnnad3);
    }
    
    public void throwAlert() {
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * This is the same three-way check as compareStamps, repeating its clock reads independently,
     * so the two methods can print different lines when called back to back.
     */
    public void verifyTimes() {
        long thisTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else if (System.currentTimeMillis() == thisTime) {
            System.out.println(StringDecoder.decodeString("", ""));
        } else {
            System.out.println(StringDecoder.decodeString("", ""));
        }
    }
    
    public void throwIssue() {
        try {
            throw new Exception(StringDecoder.decodeString("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Output is the same for any show array, null included.
     */
    public static void showMessage(String[] show) {
        System.out.println(StringDecoder.decodeString("", ""));
    }
    
    public void repeatLoop() {
        for (int i = 0; i < 10; i = i + 1) {
        }
    }
    
    public Date currentStamp() {
        return new Date();
    }
}
