/*
 * Displays one fixed layout on creation and carries independent helpers that compare clock
 * readings, return fresh Dates, print, or throw. The helpers from failFirst onward use
 * util.StringDecoder, while the earlier ones use the imported KeyHolder.StringDecoder. Nothing is
 * stored between calls.
 */
package com.quanolin.pingle.ozwvuub46;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    /**
     * Activity requires super.onCreate to run first; setContentView then binds the layout resource
     * to this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_uffrie4);
    }

    /**
     * Each comparison takes a new clock reading instead of reusing one. For example, readings of
     * 700, 700 and 701 in turn give the middle branch, because the equality test sees its own 700.
     * A reading below 700 is possible only after the clock was set back.
     */
    public void compareClock() {
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date latestDate() {
        return new Date();
    }

    /**
     * The Exception is wrapped in an unchecked RuntimeException, so the method never returns
     * normally.
     */
    public void throwFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds.
     */
    public Date startDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

	/**
	 * A failure inside util.StringDecoder.decode is also caught here and wrapped in the same
	 * RuntimeException.
	 */
	public void failFirst() {
		try {
			
			throw new Exception(util.StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date makeDate() {
		return new Date();
	}

	public void failSecond() {
		try {
			
			throw new Exception(util.StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints the util.StringDecoder result followed by a line separator.
	 */
	public static void printMessage(String [] args) {
		System.out.println(util.StringDecoder.decode("", ""));
	}

	public static void printNotice(String [] args) {
		System.out.println(util.StringDecoder.decode("", ""));
	}

	public void spin() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date createDate() {
		return new Date();
	}
}
