// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.util;

import android.net.Uri;

/** Reads app-market links (market://details?id=PACKAGE). */
public class UriParser {
    public static boolean canHandle(Uri uri) {
        return uri != null && "market".equals(uri.getScheme());
    }

    public static String getPackageName(Uri uri) {
        return uri == null ? null : uri.getQueryParameter("id");
    }
}
