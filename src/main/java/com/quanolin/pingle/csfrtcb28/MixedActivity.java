/*
 * Android screen that inflates one layout in onCreate and otherwise holds stateless helpers: one
 * clock comparison that prints one of three decoded strings, two empty loops, two methods that
 * throw a wrapped exception and two that return a new Date.
 */
package com.quanolin.pingle.csfrtcb28;

import android.app.Activity;
import android.os.Bundle;

import com.quanolin.pingle.R;

import decoder.StringDecoder;

import java.util.Date;

public class MixedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_quanolin_pingle_csfrtcb28_activity_zgmxxa0);
    }

    // 先记下当前时间，再与重新读取的时间比较，按结果输出
    public void compareClock() {
        // The less-than and equality tests each take their own clock reading. With t1 = 300, reads
        // of 300 and then 300 reach the middle branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    // 空循环
    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    // 空循环
    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    // 抛出异常并包装为 RuntimeException
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 抛出异常并包装为 RuntimeException
    public void rethrowFailure() {
        try {
            // The checked Exception never escapes as such; callers see only the RuntimeException
            // wrapping it.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 返回当前时间
    public Date newDate() {
        return new Date();
    }

    // 返回当前时间
    public Date snapshotDate() {
        return new Date();
    }

}
