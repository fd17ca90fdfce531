package com.quanolin.pingle.dwilze4;

import decoding.StringDecoder;

import java.util.Date;

public class ClockProbe
{
	public void checkClockDrift()
	{
		// Each branch test calls the clock again rather than reusing one later reading. For
		// example, before = 2000, then 2000 (not less), then 2001 (not equal), goes to the else
		// branch.
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before){
			System.out.println(StringDecoder.decode("",""));
		}else if(System.currentTimeMillis() == before){
			System.out.println(StringDecoder.decode("",""));
		}else{
			System.out.println(StringDecoder.decode("",""));
		}
	}

	public void verifyClockStable()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before){
			System.out.println(StringDecoder.decode("",""));
		}else if(System.currentTimeMillis() == before){
			System.out.println(StringDecoder.decode("",""));
		}else{
			System.out.println(StringDecoder.decode("",""));
		}
	}

	public void checkClockTicks()
	{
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
			// Wrapping turns the checked Exception into an unchecked one, so callers need no
			// throws clause but always receive a RuntimeException carrying it as the cause.
			throw new Exception(StringDecoder.decode("",""));
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public void compareSystemTime()
	{
		long before = System.currentTimeMillis();
		// The logic here matches checkClockDrift: a clock that moved back selects the first print
		// and an unchanged third reading selects the second.
		if(System.currentTimeMillis() < before){
			System.out.println(StringDecoder.decode("",""));
		}else if(System.currentTimeMillis() == before){
			System.out.println(StringDecoder.decode("",""));
		}else{
			System.out.println(StringDecoder.decode("",""));
		}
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
