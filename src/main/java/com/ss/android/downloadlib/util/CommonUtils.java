package com.ss.android.downloadlib.util;

/** The click path's name for {@link PackageUtils}' helpers. */
public class CommonUtils extends PackageUtils {
    public static String firstNonEmpty(String[] strings) {
        return joinStrings(strings);
    }
}
