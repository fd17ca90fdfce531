/*
 * Shows one fixed layout on creation and adds standalone helpers that read the clock, build Dates,
 * print, or throw. Methods from throwAsRuntime onward call util.StringDecoder by its full name
 * instead of the imported KeyHolder.StringDecoder. No method calls another, and no fields are
 * shared.
 */
package com.quanolin.pingle.ozwvuub46;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * Prints the decoded text on its own line to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The superclass setup has to come first; only then is the layout resource set as the content
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_pcpesa0);
    }

    /**
     * Reads the clock once, then takes fresh readings to compare against it. With a first reading
     * of 1000, a second reading of 1000 picks the middle branch and 1001 picks the last. The
     * less-than branch runs only if the system clock was set back between reads. The equality test
     * takes its own third reading, so a second reading of 1000 followed by a third of 1001 still
     * ends in the last branch.
     */
    public void compareClock() {
        long statusTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < statusTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == statusTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i ++) {
        }
    }

	/**
	 * Any Exception, including one thrown by the decode call, is caught and wrapped in a
	 * RuntimeException, so this method never returns normally.
	 */
	public void throwAsRuntime() {
		try {
			
			throw new Exception(util.StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date makeDate() {
		return new Date();
	}

	public void throwWrapped() {
		try {
			throw new Exception(util.StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-way clock comparison as compareClock, using util.StringDecoder for the printed
	 * text.
	 */
	public void compareTime() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(util.StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(util.StringDecoder.decode("", ""));
		} else {
			System.out.println(util.StringDecoder.decode("", ""));
		}
	}

	public void spin() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date createDate() {
		return new Date();
	}

	public Date newDate() {
		return new Date();
	}
}
