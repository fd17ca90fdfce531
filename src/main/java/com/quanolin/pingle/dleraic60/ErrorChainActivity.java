/*
 * An Android activity that inflates one layout in onCreate and has four methods that each always
 * throw a RuntimeException wrapping a freshly built checked Exception, plus a clock-time getter,
 * an empty loop and a static printer. Nothing is stored in fields.
 */
package com.quanolin.pingle.dleraic60;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ErrorChainActivity extends Activity {
	public  void throwNestedError(){
        try {
            // The catch below receives this very exception, so it never reaches the caller
            // unwrapped; the decoded text becomes the cause's message.
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public  void throwCauseError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public  void throwRootError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public Date newDate() {
        return new Date();
    }
    
    public  void throwLinkedError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void pauseBetween() {
		for (int i = 0; i < 10; i++) {
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dleraic60_activity_rahwyc2);
    }
    
    public static void printAlert(String[] args) {
       // The args array is ignored.
       System.out.println(StringDecoder.decode("", ""));
    }
}
