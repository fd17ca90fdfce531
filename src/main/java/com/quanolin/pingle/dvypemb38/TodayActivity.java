/*
 * An Android screen that inflates its layout in onCreate and carries stateless helpers. Three
 * return a new Date for the current moment, and checkClockSkew prints one of three messages from
 * fresh clock readings. Two count to ten with empty bodies, and main prints one decoded line.
 */
package com.quanolin.pingle.dvypemb38;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import strings.StringDecoder;

import java.util.Date;

public class TodayActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.wef_com_quanolin_pingle_dvypemb38_activity_jrenqi8);
        }
        public Date getToday()
        {
                return new Date();
        }

        public Date getDate()
        {
                return new Date();
        }
        public void checkClockSkew() {
                long startTime = System.currentTimeMillis();
                // With startTime 3000, a first fresh reading of 2999 selects the first branch,
                // meaning the wall clock moved backward between the two calls.
                if (System.currentTimeMillis() < startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else if (System.currentTimeMillis() == startTime) {
                        System.out.println(StringDecoder.decode("", ""));
                } else {
                        System.out.println(StringDecoder.decode("", ""));
                }
        }
        public void pause() {
                int i;
                for (i = 0; i < 10; i++) {
                }
        }
        public void spin() {
                int i;
                for (i = 0; i < 10; i++) {
                        // waiting...
                }
        }
        public static void main(String[] args) {
                System.out.println(StringDecoder.decode("", ""));
        }
        public Date getNow()
        {
                return new Date();
        }

}
