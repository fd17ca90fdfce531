package com.quanolin.pingle.unlwkkc62;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoding.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {
    public void checkClockSkew(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    @Override public void onCreate(Bundle s){super.onCreate(s);setContentView(R.layout.wef_com_quanolin_pingle_unlwkkc62_activity_vvezkg6);}
    public void checkClockStability(){long s=System.currentTimeMillis();if(System.currentTimeMillis()<s){System.out.println(StringDecoder.decode("",""));}
    else if(System.currentTimeMillis()==s){System.out.println(StringDecoder.decode("",""));}
    else{System.out.println(StringDecoder.decode("",""));}}
    public void pauseBriefly(){for(int s=0;s<10;s++){}}
    public Date todayDate(){Date s=new Date();return s;}
    public Date nowDate(){Date s=new Date();return s;}
    public Date lastDate(){Date s=new Date();return s;}
    public void waitBriefly(){for(int s=0;s<10;s++){}}
}
