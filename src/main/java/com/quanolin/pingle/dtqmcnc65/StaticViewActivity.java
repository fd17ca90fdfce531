/*
 * An Android Activity that sets one layout in onCreate; its other methods keep no state: two
 * compare clock readings to choose a printed line, one always throws a wrapped exception, one
 * returns the current Date, and three spin through ten empty iterations.
 */
package com.quanolin.pingle.dtqmcnc65;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class StaticViewActivity extends Activity {

    
    public void checkClockSkew() {
        long startedAt = System.currentTimeMillis();
        // Three separate clock reads after startedAt mean the branch taken depends on timing; the
        // first branch needs the wall clock to move backwards, as after a system time change.
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
}

    public Date readDateStamp() {
                return new Date();}

    public void idleBeat() {
for (int i = 0; i < 10; i++) { }}

    public void checkClockDelta() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == startedAt) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }}

    public void waitBriefly() {
for (int i = 0; i < 10; i++) { }}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dtqmcnc65_activity_vlcveh7);
    }

    public void spinWait() {
for (int i = 0; i < 10; i++) { }}
}
