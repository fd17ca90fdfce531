package com.quanolin.pingle.dwilze4;

import decoding.StringDecoder;

import java.util.Date;

public class ExceptionProbe
{
	public void rethrowAsRuntime()
	{
		try{			
			// The caught Exception becomes the cause, so the method never completes normally and
			// never throws a checked type.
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

	public void rethrowCause()
	{
		try{			
			throw new Exception(StringDecoder.decode("",""));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public static void launchDemo(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}

	public Date currentDate()
	{
		return new Date();
	}

	public Date snapshotDate()
	{
		return new Date();
	}

	public Date nowDate()
	{
		return new Date();
	}
}
