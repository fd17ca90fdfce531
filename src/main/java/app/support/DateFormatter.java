/*
 * Formats the current time or a given millisecond value with patterns decoded at call time. It
 * also reports when the formatted date differs from the one last saved through PrefsUtil. Each
 * method builds its own SimpleDateFormat in the default locale, so no formatter is shared between
 * calls or threads.
 */
package app.support;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import codec.StringDecoder;

/**
 * 系统时间格式工具
 */
public class DateFormatter {

    //返回格式化日期
    public static String currentDateText() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        return sdf.format(new Date());
    }

    public static String currentDateStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        return sdf.format(new Date());
    }

    //返回格式化毫秒日期
    public static String formatMillis(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        return sdf.format(millis);
    }

    //判断系统日期是否改变
    public static boolean hasDateChanged() {
        String lastTime = (String) PrefsUtil.getValue(StringDecoder.decode("", ""), "");
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        String currentTime = sdf.format(new Date());
        boolean hasChanged = false;
        // TextUtils.equals accepts nulls on either side. Saving only on a difference means a
        // change is reported once, and later calls with the same formatted text return false until
        // it changes again.
        if (!TextUtils.equals(currentTime, lastTime)) {
            hasChanged = true;
            PrefsUtil.putValue(StringDecoder.decode("", ""), currentTime);
        }
        return hasChanged;
    }
}
