/*
 * An Android Activity that sets one layout in onCreate; its other methods keep no state and never
 * call one another: two rethrow a wrapped checked exception, two print one of three decoded lines
 * by comparing clock readings, and three run ten empty loop iterations.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

public class EmptyPanelActivity extends Activity {

    
    public void throwWrappedFlaw() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void busyWaitCount() {
for (int i = 0; i < 10; i++) { }}

    public void checkClockOffset() {
        long startedAt = System.currentTimeMillis();
        // startedAt is read once, but each condition re-reads the clock; equal readings take the
        // middle branch, and only a clock set backwards takes the first.
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the framework's own onCreate before the layout is set; Android throws if an
        // Activity skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_zcfqkc2);
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void checkClockLag() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    public void busyWaitTicks() {
for (int i = 0; i < 10; i++) { }}

    public void busyWait() {
for (int i = 0; i < 10; i++) { }}
}
