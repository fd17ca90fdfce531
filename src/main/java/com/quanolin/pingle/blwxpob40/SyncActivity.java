/*
 * An Android screen that inflates its layout and offers sync checks, which compare a wall-clock
 * baseline against fresh reads and print one of three decoded messages. It also has a time getter,
 * empty loops and two methods that always throw. Methods keep no state and may be called before or
 * after onCreate.
 */
package com.quanolin.pingle.blwxpob40;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import text.StringDecoder;

import java.util.Date;

public class SyncActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_blwxpob40_activity_pwdzzc2);
    }

    // MARK: Public Methods

    public void checkSyncDrift() {
        long driftBaseline = System.currentTimeMillis();
        // The baseline and both comparison reads come from separate calls, so the outcome depends
        // on clock movement between them. A backward step of the system time is the only way into
        // this branch.
        if (System.currentTimeMillis() < driftBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == driftBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkSyncJitter() {
        long jitterBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < jitterBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == jitterBaseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getSyncTime() {
        return new Date();
    }

    public void idleSync() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseSync() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwSyncError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSyncFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
