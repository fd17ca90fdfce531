package com.quanolin.pingle.dwilze4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class Bvrzzb1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The superclass call has to come first, since Android fails the activity if it is
		// skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_dwilze4_activity_bvrzzb1);
	}

	public void checkClockState()
	{
		long before = System.currentTimeMillis();
		// Only before is stored, and both comparisons take fresh readings. A backward step hits
		// the first branch, a third reading equal to before hits the second, and anything else
		// hits the third.
		if(System.currentTimeMillis() < before){
			System.out.println(StringDecoder.decode("",""));
		}else if(System.currentTimeMillis() == before){
			System.out.println(StringDecoder.decode("",""));
		}else{
			System.out.println(StringDecoder.decode("",""));
		}
	}

	public void rethrowAsRuntime()
	{
		try{			
			// The checked Exception is caught at once and wrapped, so callers see an unchecked
			// RuntimeException whose getCause() is this Exception. The method never returns
			// normally.
			throw new Exception(StringDecoder.decode("",""));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public void rethrowFailure()
	{
		try{			
			throw new Exception(StringDecoder.decode("",""));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public Date nowDate()
	{
		return new Date();
	}

	public Date snapshotDate()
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
