/*
 * An Android activity whose onCreate shows one layout, plus methods that read the wall clock to
 * pick one of three decoded messages, wrap a checked exception, or return the current time. No
 * fields are shared, so call order does not matter.
 */
package com.quanolin.pingle.dleraic60;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

import java.util.Date;

public class ClockCompareActivity extends Activity {
	
	public  void compareTicks(){
        // The if and the else-if each read the clock again, so the equality test uses a third
        // reading rather than the one compared first.
        long start = System.currentTimeMillis();
        
        if( System.currentTimeMillis() < start){
            System.out.println(StringDecoder.decode("", ""));
        }else if( System.currentTimeMillis()== start){
            System.out.println(StringDecoder.decode("", ""));
        }else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }
	public  void throwWrappedError(){
        try {
            // The exception is caught at once and rethrown wrapped, so callers get a
            // RuntimeException with this Exception as its cause and need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
	public  void compareClockOrder(){
        long start = System.currentTimeMillis();
        
        if( System.currentTimeMillis() < start){
            System.out.println(StringDecoder.decode("", ""));
        }else if( System.currentTimeMillis()== start){
            System.out.println(StringDecoder.decode("", ""));
        }else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }

	public  void rethrowFailure(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
	
    public Date makeDate() {
        return new Date();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dleraic60_activity_osvcmi8);
    }
    
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    
    public static void printMessage(String[] args) {  
        System.out.println(StringDecoder.decode("", ""));
    }
   
}
