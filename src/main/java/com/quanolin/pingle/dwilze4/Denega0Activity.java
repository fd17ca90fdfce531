package com.quanolin.pingle.dwilze4;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class Denega0Activity extends Activity
{
	public void rethrowAsRuntime()
	{
		try{			
			// Catching and rewrapping means no checked exception escapes; every call ends in a
			// RuntimeException with this Exception as its cause.
			throw new Exception(StringDecoder.decode("",""));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The superclass call comes first, as Android requires before the content view is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_dwilze4_activity_denega0);
	}

	public static void launchDemo(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public static void launchPreview(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public void spinDelay()
	{
		for(int i = 0; i < 10; i++){ }
	}

	public Date currentDate()
	{
		return new Date();
	}

	public void pauseBriefly()
	{
		for(int i = 0; i < 10; i++){ }
	}

	public Date snapshotDate()
	{
		// This returns a new Date for the moment of the call, so two calls give separate objects.
		return new Date();
	}
}
