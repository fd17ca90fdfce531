package com.quanolin.pingle.dwilze4;

import decoding.StringDecoder;

import java.util.Date;

public class LaunchProbe 
{
	public void probeClockDrift()
	{
		// The clock is re-read for each comparison. A backward jump prints the first string, a
		// third reading equal to before prints the second, and any later reading prints the third.
		long before = System.currentTimeMillis();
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
			// The Exception is wrapped at once, so every call ends in a RuntimeException whose
			// cause is this Exception.
			throw new Exception(StringDecoder.decode("",""));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public static void launchDemo(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public static void launchPreview(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public static void launchTrial(String[] args)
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
}
