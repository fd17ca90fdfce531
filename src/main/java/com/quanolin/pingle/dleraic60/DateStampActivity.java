/*
 * An Android activity that inflates one layout in onCreate; its other methods throw wrapped
 * exceptions, run empty ten-step loops, return the current time, or print a decoded message. No
 * state is shared between them.
 */
package com.quanolin.pingle.dleraic60;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class DateStampActivity extends Activity {
	
	public  void raiseWrappedError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
	public void pauseLoop() {
		// The loop has an empty body, so the method returns nothing and changes nothing.
		for (int i = 0; i < 10; i++) {
		}
	}
    public Date currentDate() {
        return new Date();
    }

	public  void raiseChainedError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

	public void repeatWait() {
		for (int i = 0; i < 10; i++) {
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Android requires of every Activity.onCreate override.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dleraic60_activity_pgtslj9);
    }
    
    public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
