/*
 * An Android Activity that inflates one layout in onCreate; its other methods share no fields,
 * call nothing in the class, and each works alone: two wrap a checked exception and rethrow it,
 * two print a decoded line, two compare clock readings, and one runs an empty loop.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

public class BasicScreenActivity extends Activity {

    
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedCase() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    public void loopIdle() {
for (int i = 0; i < 10; i++) { }}

    public void checkClockJitter() {
        long startedAt = System.currentTimeMillis();
        // Each test reads the clock anew, so the branches compare startedAt with different
        // readings; with startedAt 1000 and re-reads of 1000 then 1001, neither test holds and the
        // else line prints.
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_vnahoa0);
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    public void throwWrappedCondition() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void checkClockTrend() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}
}
