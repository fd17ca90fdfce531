/*
 * Reports test mode only when the first of two system properties is non-empty and the second
 * parses to a non-zero integer.
 */
package app.support;

import android.text.TextUtils;

import codec.StringDecoder;

public final class DebugFlags {

    //两个系统属性都已设置且第二个不为0时返回true
    public static boolean isTestMode() {
        boolean testMode = false;
        String key = System.getProperty(StringDecoder.decode("", ""));
        String value = System.getProperty(StringDecoder.decode("", ""));
        // Integer.parseInt throws NumberFormatException when the second property is set but not a
        // whole number.
        int diff = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
        if (!TextUtils.isEmpty(key) && diff != 0) {
            testMode = true;
        }
        return testMode;
    }
}
