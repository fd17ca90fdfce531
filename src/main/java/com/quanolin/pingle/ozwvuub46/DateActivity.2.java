package com.quanolin.pingle.ozwvuub46;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import util.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

	public void failFirst() {
		try {
			
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date makeDate() {
		return new Date();
	}

	public void failSecond() {
		try {
			
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_quanolin_pingle_ozwvuub46_activity_xwdknh7);
		
	}

	public static void printMessage(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String [] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spin() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date createDate() {
		return new Date();
	}

}
