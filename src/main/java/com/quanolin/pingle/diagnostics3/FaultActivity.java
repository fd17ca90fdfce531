package com.quanolin.pingle.diagnostics3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class FaultActivity extends Activity {
    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseCacheFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseDbFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ntzkrv21_activity_mdbaeb1);
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createSessionDate() {
        return new Date();
    }

    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseSocketFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createLogDate() {
        return new Date();
    }

    /**
     * Returns a new date for the current time.
     */
    public Date createCacheDate() {
        return new Date();
    }

    /**
     * Throws a checked exception and rethrows it wrapped in a RuntimeException.
     */
    public void raiseDiskFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
