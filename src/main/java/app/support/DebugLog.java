/*
 * Holds a tag constant and two static logging methods that each take one message string and return
 * nothing.
 */
package app.support;

import app.report.StringDecoder;

public class DebugLog {
    public static final String TAG = StringDecoder.decode("", "");

    public static void logError(String UseridParams) {
    }

    public static void logInfo(String msg) {
    }

}
