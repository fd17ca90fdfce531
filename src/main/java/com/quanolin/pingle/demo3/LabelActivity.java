/*
 * Android screen that shows one layout in onCreate; the remaining methods return the current Date,
 * throw a wrapped exception, print decoded labels or tags, run empty loops, or compare clock
 * readings, with no state shared between them.
 */
package com.quanolin.pingle.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import keyholder.StringDecoder;

import java.util.Date;

public class LabelActivity extends Activity {
    public Date recentDate() {
        return new Date();
    }

    public void throwHint() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_sotvxsb44_activity_pegzce4);
    }

    public void checkElapsed() {
		// baseline is read once, but each branch test calls currentTimeMillis again; stored 7000
		// with readings 7000 and 7000 prints the middle line, while 7000 then 7002 prints the
		// last.
		long baseline = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseline) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == baseline) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printTag(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLong() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
