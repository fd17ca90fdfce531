/*
 * An Android activity that inflates one layout in onCreate; three methods read the clock and print
 * one of three decoded messages, two run empty ten-step loops, one always throws a wrapped
 * exception, and a static method prints. No fields exist, so nothing links the methods or fixes
 * their order.
 */
package com.quanolin.pingle.dleraic60;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import KeyHolder.StringDecoder;

public class TickCheckActivity extends Activity {
	public  void checkTickRange(){
        // Example: start is 500, the first test reads 500 so it is not less, and the second reads
        // 500 so the middle message prints; a reading of 499 after the wall clock steps back would
        // take the first branch.
        long start = System.currentTimeMillis();
        
        if( System.currentTimeMillis() < start){
            System.out.println(StringDecoder.decode("", ""));
        }else if( System.currentTimeMillis()== start){
            System.out.println(StringDecoder.decode("", ""));
        }else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }
	public  void checkTickSpan(){
        long start = System.currentTimeMillis();
        
        if( System.currentTimeMillis() < start){
            System.out.println(StringDecoder.decode("", ""));
        }else if( System.currentTimeMillis()== start){
            System.out.println(StringDecoder.decode("", ""));
        }else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }
	public  void checkTickOrder(){
        long start = System.currentTimeMillis();
        
        if( System.currentTimeMillis() < start){
            System.out.println(StringDecoder.decode("", ""));
        }else if( System.currentTimeMillis()== start){
            System.out.println(StringDecoder.decode("", ""));
        }else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }
	
	public void busyWait() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public  void raiseTickError(){
        try {
            // This always ends in a RuntimeException whose cause is the Exception built here.
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_dleraic60_activity_vcqdah7);
    }
    
    public static void printHeader(String[] args) {	
       System.out.println(StringDecoder.decode("", ""));
    }
    
    public void idlePause() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
