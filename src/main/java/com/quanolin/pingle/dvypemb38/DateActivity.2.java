package com.quanolin.pingle.dvypemb38;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_quanolin_pingle_dvypemb38_activity_qysmch7);
  }

  public Date currentDate() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public static void printMessageOne(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void idleLoop() {

    for (int index = 0; index < 10; index++) {

    }

  }

  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedTwo() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }

    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printMessageTwo(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
}
