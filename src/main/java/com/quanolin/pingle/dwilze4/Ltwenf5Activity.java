package com.quanolin.pingle.dwilze4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class Ltwenf5Activity extends Activity
{
	public void rethrowAsRuntime()
	{
		try{			
			throw new Exception(StringDecoder.decode("",""));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// super.onCreate runs first because Android fails any Activity that skips it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_dwilze4_activity_ltwenf5);
	}

	public void probeClockDrift()
	{
		long before = System.currentTimeMillis();
		// Both tests take new readings rather than reusing one. With before = 7000, reads of 7000
		// then 7000 select the middle branch, and 6999 on the first read selects the first.
		if(System.currentTimeMillis() < before){
			System.out.println(StringDecoder.decode("",""));
		}else if(System.currentTimeMillis() == before){
			System.out.println(StringDecoder.decode("",""));
		}else{
			System.out.println(StringDecoder.decode("",""));
		}
	}

	public void rethrowFailure()
	{
		try{			
			// Wrapping inside the catch means the method cannot return normally and only throws
			// unchecked, with the original Exception kept as the cause.
			throw new Exception(StringDecoder.decode("",""));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public static void launchDemo(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public Date nowDate()
	{
		return new Date();
	}

	public void spinDelay()
	{
		for(int i = 0; i < 10; i++){ }
	}

	public void idleWait()
	{
		for(int i = 0; i < 10; i++){ }
	}
}
