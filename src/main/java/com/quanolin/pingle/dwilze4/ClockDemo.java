package com.quanolin.pingle.dwilze4;

import decoding.StringDecoder;

import java.util.Date;

public class ClockDemo 
{
	public void logClockDrift()
	{
		// before is the only saved reading, and the < and == tests each call the clock anew. With
		// before = 500, reads of 500 and then 500 reach the middle branch, while 500 then 501
		// reach the last.
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before){
			System.out.println(StringDecoder.decode("",""));
		}else if(System.currentTimeMillis() == before){
			System.out.println(StringDecoder.decode("",""));
		}else{
			System.out.println(StringDecoder.decode("",""));
		}
	}

	public void logClockStable()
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

	public void logClockState()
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

	public void idleWait()
	{
		// The loop counts i from 0 to 9 and has no body, so it only uses a little time and changes
		// nothing.
		for(int i = 0; i < 10; i++){ }
	}

	public Date currentDate()
	{
		return new Date();
	}

	public Date snapshotDate()
	{
		return new Date();
	}

	/**
	 * This is a standard Java entry point that prints one decoded string and exits without reading
	 * its arguments.
	 */
	public static void main(String[] args)
	{
		System.out.println(StringDecoder.decode("",""));
	}
}
