/*
 * Android screen that inflates its layout and checks whether the wall clock moved back, stayed or
 * advanced between readings. It also offers four methods that each end by throwing a
 * RuntimeException that wraps a checked one. The two ten-pass loops hold no state.
 */
package com.quanolin.pingle.diagnostics5;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import f4.StringDecoder;

public class FailureProbeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_revpmz25_activity_tdjted3);
    }

    public void verifyClockOrder() {
        long firstCheckpoint = System.currentTimeMillis();

        // A wall-clock step backwards between the two readings, such as a time sync, picks the
        // first branch, because System.currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < firstCheckpoint) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstCheckpoint) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception exception) { throw new RuntimeException(exception); }
    }


    /**
     * Like throwWrappedError, this builds, catches and rethrows in one line, so the caller sees
     * only the unchecked wrapper.
     */
    public void failWithCause() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception exception) { throw new RuntimeException(exception); } }
    public void failWithWrapper() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception exception) { throw new RuntimeException(exception); } }
    public void raiseRuntimeFailure() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception exception) { throw new RuntimeException(exception); } }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
