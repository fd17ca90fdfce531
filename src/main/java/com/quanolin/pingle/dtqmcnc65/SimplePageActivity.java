/*
 * An Android Activity that sets one layout in onCreate; the rest are standalone methods with no
 * shared state: one always throws a wrapped exception, two pick one of three decoded lines by
 * comparing clock readings, two static methods ignore args and print a decoded line, and two run
 * empty loops.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

public class SimplePageActivity extends Activity {

    
    public void throwWrappedGlitch() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public void checkClockRate() {
        long startedAt = System.currentTimeMillis();
        // Example: startedAt 500, first re-read 500 so not less, second re-read 500 so equal, and
        // the middle line prints; a tick between the two re-reads would send it to the else branch
        // instead.
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    public void checkClockAccuracy() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_zailxe4);
    }

    
    public static void printTrace(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}

    public void idleTick() {
for (int i = 0; i < 10; i++) { }}

    public void idleCycle() {
for (int i = 0; i < 10; i++) { }}

    public static void printLog(String[] args) {
        System.out.println(StringDecoder.decode("", ""));}
}
